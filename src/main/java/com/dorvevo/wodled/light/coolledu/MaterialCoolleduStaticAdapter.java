/*
 * RecyclerView adapter for a grid of static image resources, tracking a single selected position
 * by index. Binding shows the item's drawable, passes the stored column and row to each DrawView,
 * and highlights the selected cell. A tap hands both the position and the item to the listener.
 */
package com.dorvevo.wodled.light.coolledu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialCoolleduStaticItemBinding;
import com.dorvevo.wodled.widget.DrawView;

public class MaterialCoolleduStaticAdapter extends BaseRecyclerAdapter<MaterialCoolleduStaticAdapter.StaticImageItem> {

    public OnItemClickListener mListener;
    /**
     * -1 means nothing is selected, so no cell matches it in onBindViewHolder.
     */
    private int selectedIndex = -1;

    private int mColumn;
    private int mRow;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Rebinds every item so the old cell loses its highlight and the new one gains it. Any int is
     * stored, including values outside the item range.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * set device column and row
     * @param column device column
     * @param row device row
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialCoolleduStaticItemBinding binding = MaterialCoolleduStaticItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialCoolleduStaticViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StaticImageItem item = getItem(position);
        MaterialCoolleduStaticViewHolder coolleduStaticViewHolder = ((MaterialCoolleduStaticViewHolder) holder);
        coolleduStaticViewHolder.iv.setImageResource(item.imageId);
        // Uses the values from the last setColumnRow call, which are 0 if it was never called.
        coolleduStaticViewHolder.drawView.setColumnRow(mColumn, mRow);

        // The selected cell gets the item_bg background and a visible check image. Other cells are
        // reset to transparent and hidden, because recycled holders keep their previous look.
        if (position == selectedIndex) {
            coolleduStaticViewHolder.content.setBackgroundResource(R.drawable.item_bg);
            coolleduStaticViewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            coolleduStaticViewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            coolleduStaticViewHolder.ivSelected.setVisibility(View.GONE);
        }

        // A new click listener is set on every bind. It reports the position and item captured at
        // bind time and does nothing when no listener is set.
        coolleduStaticViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    static class MaterialCoolleduStaticViewHolder extends RecyclerView.ViewHolder {

        FrameLayout content;
        ImageView iv;
        DrawView drawView;
        ImageView ivSelected;

        public MaterialCoolleduStaticViewHolder(@NonNull MaterialCoolleduStaticItemBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            iv = binding.iv;
            drawView = binding.drawView;
            ivSelected = binding.ivSelected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, StaticImageItem item);
    }

    /**
     * Wraps one drawable resource id, which onBindViewHolder passes to setImageResource.
     */
    public static class StaticImageItem {
        public int imageId;
        public StaticImageItem(int imageId) {
            this.imageId = imageId;
        }
    }
}
