/*
 * Feeds a grid of built-in animation images, each item holding a drawable resource id that Glide
 * loads into the cell. One position can be selected and is highlighted. A tap reports the position
 * and item to the listener, which decides whether to call setSelectedIndex. The column and row set
 * beforehand are passed to every cell's DrawView.
 */
package com.dorvevo.wodled.light.coolledu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialCoolleduDynamicItemBinding;
import com.dorvevo.wodled.widget.DrawView;

public class MaterialCoolleduDynamicAdapter extends BaseRecyclerAdapter<MaterialCoolleduDynamicAdapter.DynamicImageItem> {
    public OnItemClickListener mListener;
    /**
     * A value of -1 means nothing is selected, because no adapter position equals it and no cell
     * is highlighted.
     */
    private int selectedIndex = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // The whole list is rebound so the previous highlight is cleared along with drawing the
        // new one.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private int mColumn;
    private int mRow;

    /**
     * Call this before items are bound; every bind passes these values to its cell's DrawView.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialCoolleduDynamicItemBinding binding =
                MaterialCoolleduDynamicItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialCoolleduDynamicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicImageItem item = getItem(position);
        MaterialCoolleduDynamicViewHolder viewHolder = (MaterialCoolleduDynamicViewHolder) holder;
        Glide.with(CoolLED.getInstance()).load(item.imageId).into(viewHolder.iv);
        viewHolder.drawView.setColumnRow(mColumn,mRow);
        // Both branches set the background and the check icon, because recycled holders may still
        // show the state of the item they held before.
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
                // The listener is optional; with none set, taps do nothing.
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the base adapter's data, the same data getItem reads.
        return getCount();
    }

    static class MaterialCoolleduDynamicViewHolder extends RecyclerView.ViewHolder {
        FrameLayout content;
        ImageView iv;
        DrawView drawView;
        ImageView ivSelected;

        public MaterialCoolleduDynamicViewHolder(MaterialCoolleduDynamicItemBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            iv = binding.iv;
            drawView = binding.drawView;
            ivSelected = binding.ivSelected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MaterialCoolleduDynamicAdapter.DynamicImageItem item);
    }

    public static class DynamicImageItem {
        /**
         * Drawable resource id, given to Glide in onBindViewHolder and as a GIF source when the
         * choice is confirmed.
         */
        public int imageId;
        public DynamicImageItem(int imageId){
            this.imageId = imageId;
        }
    }
}
