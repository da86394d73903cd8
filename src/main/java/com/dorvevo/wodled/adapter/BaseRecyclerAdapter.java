package com.dorvevo.wodled.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that keeps its items in one list. The data methods only change the list;
 * callers call notifyDataSetChanged (or a finer notify) themselves.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mDataSet;

    public BaseRecyclerAdapter() {
        mDataSet = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so changes made through either side are shared.
     */
    public BaseRecyclerAdapter(List<T> data) {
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

    public void setItem(int position, T item) {
        mDataSet.set(position, item);
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void remove(int position) {
        mDataSet.remove(position);
    }

    public void removeAll() {
        mDataSet.clear();
    }

    public boolean isEmpty() {
        return mDataSet.isEmpty();
    }

    public int getCount() {
        return mDataSet.size();
    }

    public List<T> getDataSet() {
        return mDataSet;
    }

    /**
     * Where the row at index stands after a drag moved the row at fromPosition to toPosition: the
     * moved row goes to toPosition and the rows between shift by one toward fromPosition.
     */
    protected static int indexAfterMove(int index, int fromPosition, int toPosition) {
        if (index == fromPosition) {
            return toPosition;
        } else if (fromPosition < index && index <= toPosition) {
            return index - 1;
        } else if (toPosition <= index && index < fromPosition) {
            return index + 1;
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }
}
