/*
 * Single image slot with a count input. setBitmap loads a remote address through Glide into the
 * slot. setImgBitmap decodes a local file into it and records that path as tempUrl. The click
 * listener, count text, Url and error image go through plain accessors, and the slot shows
 * whichever load ran last.
 */
package com.ralbevia.driver.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.R;

import java.io.File;

import org.json.JSONArray;

public class ExpandImageView extends LinearLayout {
    private LinearLayout imageLayout;
    private LayoutInflater mInflater;
    private ImageView image;
    private int requestCode;
    public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

	

	/**
	 * Stored and returned only through getUrl and setUrl; neither load method reads or writes it.
	 */
	private String Url="";

	/**
	 * Path of the last local file that decoded into the slot; it stays "" until setImgBitmap finds
	 * an existing file.
	 */
	private String tempUrl="";
	private Context context;
	private EditText numText;
	public ExpandImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        LinearLayout convertView =
            (LinearLayout) LayoutInflater.from(context).inflate(R.layout.expand_imagesview, this);
            
          
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        imageLayout=(LinearLayout) convertView.findViewById(R.id.imageLayout);
        numText = (EditText) convertView.findViewById(R.id.numText);
        image = (ImageView) convertView.findViewById(R.id.addImage);
        attrArray.getString(19);
        attrArray.recycle();
       
    }

    /**
     * A null or empty address leaves the current image. errPic is read when the call is made, so
     * setErrPic must come first to change the fallback image.
     */
    public void setBitmap(String url) {
    	if(url!=null&&!url.equals("")){
    		 final JSONArray urls = new JSONArray();
    		 urls.put(url);
        
            Glide.with(context)
                    .load(url)
                    .error(errPic)
                    .dontAnimate()
                    .into(image);   
            
    }}
    /**
     * filepath must not be null, since new File(null) throws NullPointerException. A missing file
     * sets error_pic as the background and leaves the current bitmap and tempUrl unchanged.
     */
    public void setImgBitmap(String filepath) {
    
				
				// 打开文件  
		        File file = new File(filepath);  
		        // 如果文件存在  
		        if (file.exists()) { 
		        
		        	 Bitmap bitmap = BitmapFactory.decodeFile(filepath); 
		        	 image.setImageBitmap(bitmap);
		        	 setTempUrl(filepath);
  
		   
		        }else{
		            image.setBackgroundResource(R.drawable.error_pic);
		        }
		            
	
    }

   
    public void setCode(int code){
    	this.requestCode=code;
    }
  public void setListener(OnClickListener listener) {
        
        image.setOnClickListener(listener);
    }

public void setNumText(String s) {
	this.numText.setText(s);
}
public String getNumText() {
	return numText.getText().toString();
}
public String getTempUrl() {
	return tempUrl;
}

public void setTempUrl(String tempUrl) {
	this.tempUrl = tempUrl;
}
public void setErrPic(int errPic) {
	this.errPic = errPic;
}
/**
 * Declared last but still initialized during construction, before any setBitmap call can read it.
 */
private int errPic=R.drawable.error_pic;

}
