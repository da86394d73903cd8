/*
 * Holds a ListView/GridView adapter's items in one list and answers count, item and id from it,
 * while subclasses build the rows. Positions index the list directly.
 */
package com.dorvevo.wodled.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter that keeps its items in one list; subclasses supply getView. The
 * data methods only change the list; callers call notifyDataSetChanged themselves.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<T> mDataSet;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A given list is kept itself, not copied, so the caller and the adapter share changes;
        // null starts an empty list.
        mDataSet = data != null ? data : new ArrayList<T>();
    }

    public void addData(T item) {
        mDataSet.add(item);
    }

    public void addData(List<T> data) {
        if (data != null) {
            mDataSet.addAll(data);
        }
    }

    public void removeAll() {
        mDataSet.clear();
    }

    public List<T> getDataSet() {
        return mDataSet;
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when earlier items are added or removed.
        return position;
    }
}
