/*
 * Builds rows that each show one accident's images. getView lets the base adapter build the row,
 * then reads the row map's accident_imgs value, splits it on commas and hands the pieces to the
 * row's ExpandImageShow with its add button hidden.
 */
package com.ralbevia.driver.home.myWaybill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.base.widget.ExpandImageShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AccidentsListAdapter extends BaseListSimpleAdapter {


    List<String> list;

    Context context;
    List<Map<String, String>> listData = new ArrayList<>();

    public AccidentsListAdapter(Context context, List<Map<String, String>> data, int resource) {
        super(context, data, resource);
        this.context = context;
        this.listData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {



        View view = super.getView(position, convertView, parent);

        ExpandImageShow accidentImg = (ExpandImageShow) view.findViewById(R.id.accidentImg);

        accidentImg.setAddBtnVisibility(View.GONE,1);
        // The value must be present, since split is called on it; a string shaped like
        // listToString's output, such as a,b, becomes two paths.
        String images = listData.get(position).get("accident_imgs");

        String[] split = images.split(",");
        List<String> strings = Arrays.asList(split);
        accidentImg.setBitmap(strings);



        return view;

    }
}
