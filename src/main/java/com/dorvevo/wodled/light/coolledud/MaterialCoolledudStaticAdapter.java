/*
 * RecyclerView adapter that shows static image items from the base adapter's list and highlights
 * one selected position. Each bind sets the image, passes the stored column and row counts to the
 * item's DrawView, and applies either the selected background or a transparent one. It also wires
 * a click that reports the position and item to the registered listener. The listener decides what
 * a click does; the highlight changes only when setSelectedIndex is called.
 */
package com.dorvevo.wodled.light.coolledud;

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
import com.dorvevo.wodled.databinding.MaterialCoolledudStaticItemBinding;
import com.dorvevo.wodled.widget.DrawView;

public class MaterialCoolledudStaticAdapter extends BaseRecyclerAdapter<MaterialCoolledudStaticAdapter.StaticImageItem> {

    public static class StaticImageItem {

        public int imageId;

        public StaticImageItem(int imageId) {
            this.imageId = imageId;
        }
    }

    public OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, StaticImageItem item);
    }

    /**
     * -1 means no selection. No bound position equals it, so nothing is highlighted.
     */
    private int selectedIndex = -1;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every item so the previously selected cell loses its highlight and the new one
        // gains it.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Both are zero until setColumnRow is called, and they are passed unchanged to each item's
     * DrawView on bind.
     */
    int mColumn, mRow;

    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialCoolledudStaticItemBinding binding = MaterialCoolledudStaticItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialCoolledudStaticViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StaticImageItem staticImageItem = getItem(position);
        MaterialCoolledudStaticViewHolder viewHolder = (MaterialCoolledudStaticViewHolder) holder;
        viewHolder.iv.setImageResource(staticImageItem.imageId);
        viewHolder.drawView.setColumnRow(mColumn, mRow);
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.ivSelected.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time. Clicks do nothing while no listener is
        // set.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, staticImageItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the base adapter's list.
        return getCount();
    }

    static class MaterialCoolledudStaticViewHolder extends RecyclerView.ViewHolder {

        FrameLayout content;

        ImageView iv;

        DrawView drawView;

        ImageView ivSelected;

        public MaterialCoolledudStaticViewHolder(MaterialCoolledudStaticItemBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            iv = binding.iv;
            drawView = binding.drawView;
            ivSelected = binding.ivSelected;
        }
    }

}
