/*
 * Fills a list row from a map by walking the layout and using each tagged view's tag as the key
 * into that row's map. getView inflates the layout resource given to the constructor or reuses
 * convertView, then bindView hands the root to fillListValue, which recurses through nested
 * groups. Tagged TextViews get the value as text, and tagged ImageViews get a resource id, a
 * remote image or a local URI.
 */
package com.ralbevia.driver.home.myWaybill.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListSimpleAdapter extends BaseAdapter {

	public ListSimpleAdapter(Context context, List<? extends Map<String, ?>> listData, int res) {
		this.mContext = context;
		this.listData = listData;
		this.res = res;
		this.mInflater = LayoutInflater.from(context);
	}

	private LayoutInflater mInflater;
	private List<? extends Map<String, ?>> listData = new ArrayList<Map<String, String>>();
	/*
	 * 上下文
	 */
	public Context mContext;
	private int res;

	@Override
	public int getCount() {

		return listData.size();
	};

	@Override
	public Object getItem(int position) {

		// 返回每个位置的数据
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {

		// 直接返回传递进来的值
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		return createViewFromResource(position, convertView, parent, res);
	}

	private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
		View view;

		// A recycled convertView is refilled without inflating again, so it must come from the
		// same layout resource to have the expected tags.
		if (convertView == null) {
			view = mInflater.inflate(resource, parent, false);
		} else {
			view = convertView;
		}

		bindView(position, view);

		return view;
	}

	public void bindView(int position, View view) {
		Map<String, ?> dataSet = listData.get(position);
		// A null row map, or a root that is not a ViewGroup, leaves the view as it was, with any
		// old values.
		if (dataSet != null && view instanceof ViewGroup) {
			fillListValue((ViewGroup) view, dataSet);
		}

	}

	public void fillListValue(ViewGroup viewGroup, Map<String, ?> dataSet) {
		int c = viewGroup.getChildCount();
		for (int i = 0; i < c; i++) {
			View view = viewGroup.getChildAt(i);
			// Untagged text and image views keep whatever they already show; a nested ViewGroup is
			// searched whether it has a tag or not.
			if (view instanceof TextView) {
				if (view.getTag() != null) {
					fillTextView((TextView) view, dataSet);
				}
			} else if (view instanceof ImageView) {
				if (view.getTag() != null) {
					fillImageView((ImageView) view, dataSet);
				}
			} else if (view instanceof ViewGroup) {
				fillListValue((ViewGroup) view, dataSet);
			}
		}
	}

	public void fillImageView(ImageView view, Map<String, ?> dataSet) {
		Object value = dataSet.get(view.getTag());
		if (value instanceof Integer) {
			view.setVisibility(View.VISIBLE);
			setViewImage(view, (Integer) value);
		} else {
			String text = value == null ? "" : value.toString();

			// 如果是Image地址为空，则隐藏掉
			if ("".equals(text)) {
				// The transparent image is set before hiding so a recycled view does not keep its
				// earlier picture.
				view.setImageResource(R.drawable.transparent);
				view.setVisibility(View.GONE);
			} else if (text.contains("http")) {
				view.setVisibility(View.VISIBLE);
				ImageLoader imageLoader = ImageLoader.getInstance();
				ImageLoaderUtils.initImageLoader(mContext);
				DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
				imageLoader.displayImage(text, view, options);
			} else {
				setViewImage(view, text);
			}
		}
	}

	public void setViewImage(ImageView v, int value) {
		v.setImageResource(value);
	}

	public void setViewImage(ImageView v, String value) {
		try {
			// A numeric string is used as a drawable resource id; anything else, such as a file
			// path, is parsed as a URI.
			v.setImageResource(Integer.parseInt(value));
		} catch (NumberFormatException nfe) {
			v.setImageURI(Uri.parse(value));
		}
	}

	public void fillTextView(TextView view, Map<String, ?> dataSet) {
		Object value = dataSet.get(view.getTag());
		String text = value == null ? "" : value.toString();
		// Only these two tags hide their view when the value is empty or missing; other text views
		// keep their current visibility and show an empty string.
		if ("urgencyDegreeText".equals(view.getTag()) || "handleStatusText".equals(view.getTag())) {
			if (!"".equals(text)) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}
		}
		view.setText(text);
	}

}
