/*
 * Binds a list of maps to inflated rows by using each child view's tag as a key into that row's
 * map. getView inflates the layout resource or reuses convertView. bindView then walks the view
 * tree recursively. Every tagged TextView, ImageView or RatingBar it finds takes its value from
 * the map through fillTextView, fillImageView or fillRatingBarView. Untagged widgets are skipped,
 * and nested layouts are searched to any depth.
 */
package com.ralbevia.driver.base.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class  BaseListSimpleAdapter extends BaseAdapter{
	/**
	 * The constructor stores the caller's list itself, not a copy, so getCount and getItem follow
	 * later changes to that list.
	 */
	private List<? extends Map<String, ?>> listData = new ArrayList<Map<String, ?>>();
	private int res;
	private LayoutInflater mInflater;
	public Context mContext;
	
	public BaseListSimpleAdapter(Context context, List<? extends Map<String, ?>> data, 
			int resource){
		this.mContext=context;
		this.listData = data;
		this.res = resource;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   		
	}
	public int getCount() {
		return listData.size();
	}

	public Object getItem(int position) {
		return listData.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id belongs to a slot, not to a particular map.
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, res);
	}
	protected View createViewFromResource(int position, View convertView,
			ViewGroup parent, int resource) {
		View v;
		// A recycled row already has this layout, so only its values need rebinding.
		if (convertView == null) {
			v = mInflater.inflate(resource, parent, false);
		} else {
			v = convertView;
		}
		bindView(position,v);
		return v;
	}
	public void bindView(int position, View view){
		Map<String, ?> dataSet = listData.get(position);
		// A null entry returns before binding, so a recycled row keeps whatever values it already
		// shows.
		if (dataSet == null) {
			return;
		}
		if(view instanceof ViewGroup) {
			fillListValue((ViewGroup)view, dataSet);
		}
	}
	public void fillListValue(ViewGroup viewGroup, Map<String, ?> dataSet) {
		int c = viewGroup.getChildCount();
		for (int i = 0; i < c; i++){
			View v = viewGroup.getChildAt(i);
			// A ViewGroup that is not one of the three widget types is searched even if it has a
			// tag, while an untagged TextView or ImageView is left alone. Example: a LinearLayout
			// holding a TextView tagged "title" gets that TextView's text from map key "title".
			if (v instanceof TextView && v.getTag() != null) {
				fillTextView((TextView)v, dataSet);
			} 
			else if (v instanceof ImageView && v.getTag() != null) {
				fillImageView((ImageView)v, dataSet);
			} 
			else if (v instanceof RatingBar && v.getTag() != null) {
				fillRatingBarView((RatingBar)v, dataSet);
			} 
			else if (v instanceof ViewGroup) {
				fillListValue((ViewGroup)v, dataSet);
			}
		}
	}
	/**
	 * Shared by every row. Images are cached in memory and on disk, and error_pic shows for an
	 * empty URI or a failed load.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
	.cacheInMemory(true).cacheOnDisc(true)
	.showImageForEmptyUri(R.drawable.error_pic)
	.showImageOnFail(R.drawable.error_pic).build();
	public void fillImageView(ImageView imageView, Map<String, ?> dataSet) {
		// Accepted value forms: an Integer is a drawable id, and null or "" hides the view. A
		// string containing "http" is loaded remotely, and "head" shows the default avatar. Any
		// other string goes to setViewImage(ImageView, String).
		Object d = dataSet.get(imageView.getTag());
		if (d instanceof Integer) {//资源文件中的图片
			imageView.setVisibility(View.VISIBLE);
			setViewImage(imageView, (Integer)d);
		} else {
			String v = (d==null) ? "" : d.toString();
			if("".equals(v)){
				imageView.setImageResource(R.drawable.transparent);
				imageView.setVisibility(View.GONE);
			}else{
				if (v.contains("http")) {
					imageView.setVisibility(View.VISIBLE);
					ImageLoader imageLoader = ImageLoader.getInstance();
					ImageLoaderUtils.initImageLoader(mContext);
					imageLoader.displayImage(v, imageView, options);
				}
				else if(v.equals("head")){
					imageView.setVisibility(View.VISIBLE);
					imageView.setImageResource(R.drawable.setting_head_default);
				}
				else{
					imageView.setVisibility(View.VISIBLE);
					setViewImage(imageView, v);
				}
			}
		}
	}
	public void setViewImage(ImageView v, int value) {
		v.setImageResource(value);
	}
	/**
	 * A string that parses as an int is used as a resource id; anything else, such as a file path,
	 * is parsed as a URI.
	 */
	public void setViewImage(ImageView v, String value) {
		try {
			v.setImageResource(Integer.parseInt(value));
		} catch (NumberFormatException nfe) {
			v.setImageURI(Uri.parse(value));
		}
	}
	
	public void fillTextView(TextView textView, Map<String, ?> dataSet) {
		Object d = dataSet.get(textView.getTag());
		String v = (d==null) ? "" : d.toString();
		// Only these two tags hide their view when the value is empty. Every other TextView keeps
		// its visibility and shows "" for a missing key.
		if("urgencyDegreeText".equals(textView.getTag())||"handleStatusText".equals(textView.getTag())){
			if(!"".equals(v)){
				textView.setVisibility(View.VISIBLE);
			}else{
				textView.setVisibility(View.GONE);
			}
		}
		textView.setText(String.valueOf(v));
	}
	
	public void fillRatingBarView(RatingBar ratingBar, Map<String, ?> dataSet) {
		Object d = dataSet.get(ratingBar.getTag());
		String v = (d==null) ? "" : d.toString();
		if("urgencyDegreeText".equals(ratingBar.getTag())||"handleStatusText".equals(ratingBar.getTag())){
			if(!"".equals(v)){
				ratingBar.setVisibility(View.VISIBLE);
			}else{
				ratingBar.setVisibility(View.GONE);
			}
		}
		// The value must be a numeric string such as "3" or "3.5". An empty value (from a null
		// entry) shows no rating.
		ratingBar.setRating("".equals(v) ? 0f : Float.parseFloat(v));
	}

}
