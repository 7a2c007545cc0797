package com.melvolio.flroid.mvp;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of rows for the list screens. The list is kept by reference: refreshData and
 * appendData change that same list, so whoever holds it sees the rows shown. Subclasses write
 * getView.
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;

    /**
     * For subclasses that keep their own rows and context; the list starts empty.
     */
    public ListDataAdapter() {
        this.list = new ArrayList<T>();
    }

    public ListDataAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the rows with those of data.
     */
    public void refreshData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Adds the rows of data after the current ones.
     */
    public void appendData(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }
}
