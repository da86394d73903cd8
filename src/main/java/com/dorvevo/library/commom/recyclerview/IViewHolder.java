/*
 * A plain RecyclerView view holder for one item view.
 */
package com.dorvevo.library.commom.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BaseRecycleAdapter.
 */
public class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }
}
