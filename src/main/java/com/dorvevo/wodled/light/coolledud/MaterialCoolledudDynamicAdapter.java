/*
 * Adapter for the dynamic material grid. It binds each item's drawable into a cell with Glide,
 * highlights at most one selected cell, and reports taps to a listener. The selection lives only
 * in selectedIndex, which the fragment sets on tap and reads on confirm. The column and row counts
 * are stored once and applied to every cell's DrawView on bind.
 */
package com.dorvevo.wodled.light.coolledud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialCoolledudDynamicItemBinding;
import com.dorvevo.wodled.widget.DrawView;

public class MaterialCoolledudDynamicAdapter extends BaseRecyclerAdapter<MaterialCoolledudDynamicAdapter.DynamicImageItem> {

    /**
     * Caches the decoded resource on disk and is shared by every bind.
     */
    RequestOptions options;
    /**
     * -1 means no selection; any other value is an adapter position.
     */
    private int selectedIndex = -1;
    int mColumn;
    int mRow;
    /**
     * While null, taps are ignored.
     */
    public OnItemClickListener mListener;


    public MaterialCoolledudDynamicAdapter() {
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static class DynamicImageItem {
        public int imageId;

        public DynamicImageItem(int imageId) {
            this.imageId = imageId;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DynamicImageItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Rebinds every cell so the previous selection loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stored; each cell picks it up on its next bind, so set it before data arrives.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialCoolledudDynamicItemBinding binding = MaterialCoolledudDynamicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialCoolledudDynamicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DynamicImageItem item = getItem(position);
        MaterialCoolledudDynamicViewHolder viewHolder = (MaterialCoolledudDynamicViewHolder) holder;
        // Loads by drawable resource id into the cell's image view with the shared options.
        Glide.with(CoolLED.getInstance()).load(item.imageId).apply(options).into(viewHolder.iv);

        viewHolder.drawView.setColumnRow(mColumn, mRow);

        // Both branches set the background and the tick, because a recycled holder keeps the
        // previous cell's state.
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.ivSelected.setVisibility(View.GONE);
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the position captured when this cell was last bound.
                    mListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Delegates to the base class's count of stored items.
        return getCount();
    }

    /**
     * Keeps the four views from the item binding so bind does not look them up again.
     */
    static class MaterialCoolledudDynamicViewHolder extends RecyclerView.ViewHolder {

        FrameLayout content;
        DrawView drawView;
        ImageView iv;
        ImageView ivSelected;


        public MaterialCoolledudDynamicViewHolder(MaterialCoolledudDynamicItemBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            drawView = binding.drawView;
            iv = binding.iv;
            ivSelected = binding.ivSelected;
        }
    }
}
