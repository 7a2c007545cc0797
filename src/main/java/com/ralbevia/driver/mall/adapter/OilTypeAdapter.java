/*
 * Shows a list of oil type strings, each as a TextView whose background marks it as chosen or not.
 * mImage_bs holds one flag per string: the constructor sets every flag to false and then marks the
 * first one true. getView picks the focused or normal background from the flag at its position.
 * The flag list is public, so other code can change the choice and then refresh the list to redraw
 * the rows.
 */
package com.ralbevia.driver.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbevia.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OilTypeAdapter extends BaseAdapter {
    Context context;
    List<String> listbean;
    private int lastPosition = -1;
    public List<Boolean> mImage_bs = new ArrayList<Boolean>();
    public boolean multiChoose;
    private List<Integer> mSelectItems = new ArrayList<Integer>();

    public OilTypeAdapter(Context context, List<String> bean, Boolean isMulti) {
        this.context = context;
        this.listbean = bean;
        this.multiChoose = isMulti;
        // mImage_bs gets as many entries as the list had at construction. getView reads it by
        // position, so the two lists must stay the same length.
        for (int i = 0; i < listbean.size(); i++)
            mImage_bs.add(false);

        //默认选中第一个
        if (mImage_bs.size() > 0) {
            mImage_bs.set(0, true);
        }
    }

    @Override
    public int getCount() {
        return listbean.size();
    }

    @Override
    public Object getItem(int position) {
        return listbean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Handle handle;
        // Without a recycled row, the layout is inflated and its text view is cached in a Handle
        // stored as the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.oil_type, null);
            handle = new Handle();

            handle.textView = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(handle);
        } else {
            handle = (Handle) convertView.getTag();
        }
        // The background is set on every call, so a recycled row never keeps the state of the
        // string it showed before.
        if (mImage_bs.get(position)) {
            handle.textView
                    .setBackgroundResource(R.drawable.mall_oil_chosebtn_focused);
        } else {
            handle.textView
                    .setBackgroundResource(R.drawable.mall_oil_chosebtn_normal);
        }

        handle.textView.setText(listbean.get(position));

        return convertView;
    }

    /**
     * Caches the row's text view so that a recycled row skips findViewById.
     */
    class Handle {
        public TextView textView;

    }

}
