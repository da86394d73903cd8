/*
 * Holds the item list and the click listeners for subclasses. Subclasses supply the view holders,
 * the binding and getItemCount, and they call the listeners.
 */
package com.dorvevo.library.commom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.IViewHolder;
import com.dorvevo.library.commom.recyclerview.OnItemClickListener;
import com.dorvevo.library.commom.recyclerview.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items. Subclasses make and bind the views and call the listeners.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<IViewHolder> {
    private final List<T> mDataSet;
    protected OnItemClickListener<T> mOnItemClickListener;
    protected OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseRecycleAdapter() {
        this(new ArrayList<T>());
    }

    public BaseRecycleAdapter(List<T> data) {
        // Keeps the caller's list itself, so later changes to that list show here.
        mDataSet = data;
    }

    public void addData(T item) {
        // Only appends. A notify method must still be called for the view to update.
        mDataSet.add(item);
    }

    public List<T> getDataSet() {
        return mDataSet;
    }

    public int getCount() {
        return mDataSet.size();
    }

    public T getData(int position) {
        return mDataSet.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
