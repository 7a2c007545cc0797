/*
 * Compound form field with a label, a hint line, a growing list of photo rows each with an
 * optional caption box, and an add button that opens a multi-photo picker. The constructor
 * inflates expand_imageshow_multi and reads its styled attributes once. setBitmap (remote
 * addresses through Glide) and setImgBitmap (local files decoded directly) append one row per
 * path. Tapping a thumbnail opens PhotoViewActivity with the full list and that row's index.
 * Captions are read and written in row order through getExText and setExText, and the caption
 * flags apply only to rows added after they are set.
 */
package com.ralbevia.driver.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.activity.PhotoViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.json.JSONArray;

public class ExpandImageShow extends LinearLayout {
    private LinearLayout imageLayout;
    private LayoutInflater mInflater;
    /**
     * Kept apart from the shown rows: setPhotoList and getPhotoList only store and return it, and
     * no row method reads it.
     */
    private List<String> photoList = new ArrayList<String>();
    private Button addImage;
    private boolean isCanEdit;
    private boolean isShowEdit;
    private Context context;
    private TextView imageStyle;
    /**
     * Passed to startActivityForResult by the default add-button listener; it stays 0 until
     * setAddBtnVisibility(int, int) sets it.
     */
    private int requestCode;
    public ExpandRequiredText getLabelView() {
        return labelView;
    }

    private ExpandRequiredText labelView;
    /**
     * Maximum photos per pick, read from styled attribute index 8 with 1 as the default.
     */
    private int num = 1;

    public ExpandImageShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        LinearLayout convertView =
            (LinearLayout) LayoutInflater.from(context).inflate(R.layout.expand_imageshow_multi, this);
            
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        labelView = (ExpandRequiredText) convertView.findViewById(R.id.labelView);
        imageStyle = (TextView) convertView.findViewById(R.id.imageStyle);
        imageLayout=(LinearLayout) convertView.findViewById(R.id.imageLayout);
        num=attrArray.getInteger(8,1);
        addImage = (Button) convertView.findViewById(R.id.addImage);
        addImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The picker result returns to the host Activity's onActivityResult with
				// requestCode, so context must be an Activity or the cast throws
				// ClassCastException. setListener replaces this whole handler.
				PhotoPickerIntent intent = new PhotoPickerIntent(context);
		        intent.setPhotoCount(num);
		        intent.setShowCamera(true);
		        ((Activity)context).startActivityForResult(intent, requestCode);
			}
		});
        // Styled index 0 sets the label text, and index 19 sets the hint line below it.
        labelView.setText(attrArray.getString(0));
	       
        String text = attrArray.getString(19);
        imageStyle.setText(text);
        // The label is hidden only when index 23 is explicitly false.
        if (!attrArray.getBoolean(23, true))
            labelView.setVisibility(View.GONE);
        // Both default to false: caption boxes stay hidden and, when shown, are not editable.
        isShowEdit = attrArray.getBoolean(1, false);
        isCanEdit = attrArray.getBoolean(2, false);
        // Recycled only after all reads, because a recycled TypedArray must not be read again.
        attrArray.recycle();

    }

    /**
     * Appends rows without clearing old ones, so call clearPhotos first to replace them; a null or
     * empty list adds nothing. Example: ["u0", "u1"] adds two rows tagged 0 and 1, and both open
     * the JSON array of the two addresses.
     */
    public void setBitmap(List<String> pLists) {
    	 if(pLists!=null&&pLists.size()>0){
    	// Built once before the loop and captured by every row's listener, so each thumbnail opens
    	// the same full list.
    	final JSONArray urls = new JSONArray();
    	 for (String str:pLists){
    		  urls.put(str);
    	 }
           for(int j=0;j<pLists.size();j++){
           String url = pLists.get(j);
           
          
            View mImageLayout = LayoutInflater.from(
            		context).inflate(R.layout.custom_image_layout, null);
            ImageView imageView = (ImageView) mImageLayout
                    .findViewById(R.id.imageView);
            EditText edit = (EditText) mImageLayout.findViewById(R.id.edit);
            edit.setBackgroundResource(R.drawable.edit_bg);
            if (isShowEdit){
                edit.setVisibility(View.VISIBLE);
            }
            // 不可编辑，设置不可用
            if (!isCanEdit){
                edit.setEnabled(false);
            }
           
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.common_picture_upload)
                    .into(imageView);
            // The row index travels in the tag so the shared click code can tell PhotoViewActivity
            // which image to start on.
            imageView.setTag(Integer.valueOf(j));
            imageView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, PhotoViewActivity.class);
		            
		            intent.putExtra("index", ((Integer) v.getTag()).intValue());
		            intent.putExtra(PhotoViewActivity.URL_LIST, urls.toString());
		            context.startActivity(intent);
				}
			});
            imageLayout.addView(mImageLayout);
            
        }
    }
    }
    /**
     * Same row layout and click behaviour as setBitmap, but each path is a local file decoded
     * synchronously on the calling thread, and the list handed to PhotoViewActivity holds file
     * paths.
     */
    public void setImgBitmap(List<String> pLists) {
    	 if(pLists!=null&&pLists.size()>0){
    	final JSONArray urls = new JSONArray();
   	 for (String str:pLists){
   		  urls.put(str);
   	 }
           for(int j=0;j<pLists.size();j++){
           String filepath = pLists.get(j);

            View mImageLayout = LayoutInflater.from(
            		context).inflate(R.layout.custom_image_layout, null);
            ImageView imageView = (ImageView) mImageLayout
                    .findViewById(R.id.imageView);
            EditText edit = (EditText) mImageLayout.findViewById(R.id.edit);
            edit.setBackgroundResource(R.drawable.edit_bg);
            if (isShowEdit){
                edit.setVisibility(View.VISIBLE);
            }
            // 不可编辑，设置不可用
            if (!isCanEdit){
                edit.setEnabled(false);
            }
			// 设置图片
			// 打开文件  
	        File file = new File(filepath);  
	        // 如果文件存在  
	        if (file.exists()) { 
	            // decodeFile returns null when the file cannot be decoded, which leaves the image
	            // view empty.
	            Bitmap bitmap = BitmapFactory.decodeFile(filepath); 
	            imageView.setImageBitmap(bitmap);
	        }else{
	            // A missing file sets error_pic as the background; the row is still added and
	            // clickable.
	            imageView.setBackgroundResource(R.drawable.error_pic);
	        }
	    imageView.setTag(Integer.valueOf(j));
	    imageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PhotoViewActivity.class);
	            
	            intent.putExtra("index", ((Integer) v.getTag()).intValue());
	            intent.putExtra(PhotoViewActivity.URL_LIST, urls.toString());
	            context.startActivity(intent);
			}
		});
            imageLayout.addView(mImageLayout);
            
        }
    }
    }
    
public void setListener(OnClickListener listener) {
        
        // Replaces the default picker listener, so the button no longer uses requestCode or num.
        addImage.setOnClickListener(listener);
    }
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    /**
     * Returns one caption per row in display order, counting rows from both setBitmap and
     * setImgBitmap; a hidden caption box still contributes its text, normally "".
     */
    public List<String> getExText() {
        List<String> exList = new ArrayList<String>();
        for (int i = 0; i < imageLayout.getChildCount(); i++) {
            View mImageLayout = imageLayout.getChildAt(i);
            EditText edit = (EditText) mImageLayout.findViewById(R.id.edit);
            exList.add(edit.getText().toString());
        }
        return exList;
    }

    /* 设置说明 */
    public void setExText(List<String> textList) {
        // textList needs at least as many entries as there are rows, or get throws
        // IndexOutOfBoundsException; extra entries are ignored.
        for (int i = 0; i < imageLayout.getChildCount(); i++) {
            View mImageLayout = imageLayout.getChildAt(i);
            EditText edit = (EditText) mImageLayout.findViewById(R.id.edit);
            edit.setText(textList.get(i));
        }
    }
    
    /* 设置添加按钮可见 */
    public void setAddBtnVisibility(int visibilit) {
        addImage.setVisibility(visibilit);
    }
    public void setAddBtnVisibility(int visibility,final int requestCode) {
    	// Read by the default add-button listener at click time, so it applies to picks started
    	// after this call.
    	this.requestCode=requestCode;
        addImage.setVisibility(visibility);
      
    }
    /*清除所有图片*/
    public void clearPhotos(){
    	// Removes every row and its caption, but leaves photoList untouched.
    	imageLayout.removeAllViews();
    }
    /* 设置是否显示说明输入框 */
    public void setEditVisibility(boolean visibility){
        // Affects only rows added later; existing caption boxes keep their visibility.
        isShowEdit = visibility;
    }
}
