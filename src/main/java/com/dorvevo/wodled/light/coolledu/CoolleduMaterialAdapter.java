/*
 * Shows a grid of image URLs in a RecyclerView, sizing each image cell to the screen's
 * column-to-row shape and marking one selected cell. Cell size is measured once from the first
 * bound cell's container and cached in width and height, which every later bind reuses. A
 * ratio-based default drawable comes from mColumn and mRow, so setColumnRow should be called
 * before binding. Selection is driven from outside: clicks only report a position to the listener,
 * and the caller must call setSelectedIndex to move the highlight.
 */
package com.dorvevo.wodled.light.coolledu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduMaterialItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;

import java.util.List;

public class CoolleduMaterialAdapter extends BaseRecyclerAdapter<String> {

    private static final String TAG = "CoolleduMaterialAdapter";

    private OnItemClickListener mListener;
    private int mColumn;
    private int mRow;
    /**
     * 当前选择的项目
     */
    private int selectedIndex = -1;
    /**
     * 上次选择的项目
     */
    private int lastSelectedIndex = -1;

    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }


    public CoolleduMaterialAdapter(List<String> listData) {
        super(listData);
    }


    public CoolleduMaterialAdapter() {
    }

    /**
     * Moving from 2 to 5 sets lastSelectedIndex to 2 and refreshes rows 5 and 2. Passing the
     * current index keeps lastSelectedIndex but still refreshes both rows. Passing -1 clears the
     * highlight and refreshes only the previous row.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            this.lastSelectedIndex = this.selectedIndex;
            this.selectedIndex = selectedIndex;
        }

        if (this.selectedIndex >= 0) {
            notifyItemChanged(this.selectedIndex);
        }
        if (this.lastSelectedIndex >= 0) {
            notifyItemChanged(this.lastSelectedIndex);
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }

    /**
     * Uses integer division, so row must be nonzero. For example 32x16 gives 2 and the 1:2
     * drawable, while 16x32 gives 0 and falls back to the same 1:2 drawable, as does any ratio
     * other than 1, 2, 4 or 6.
     */
    private int getDefaultLoadImageId(int column, int row) {
        int ratio = column / row;

        if (ratio == 1) {
            return R.drawable.ic_image_load_default_1_to_1;
        } else if (ratio == 2) {
            return R.drawable.ic_image_load_default_1_to_2;
        } else if (ratio == 4) {
            return R.drawable.ic_image_load_default_1_to_4;
        } else if (ratio == 6) {
            return R.drawable.ic_image_load_default_1_to_6;
        }

        return R.drawable.ic_image_load_default_1_to_2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CoolleduMaterialItemBinding binding = CoolleduMaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MaterialAdapterViewHolder(binding);
    }

    /**
     * Cached cell size shared by all holders. Zero means not measured yet; the first posted
     * measurement fills both values.
     */
    int width;
    int height;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final MaterialAdapterViewHolder viewHolder = (MaterialAdapterViewHolder) holder;
        final String imageUrl = getItem(position);
        viewHolder.iv.setTag(imageUrl);

        // Once a size is cached, the cell is sized and loaded right away without waiting for
        // layout.
        if (width != 0 && height != 0) {

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
            lp.width = width;
            lp.height = height;
            viewHolder.iv.setLayoutParams(lp);

            DptLoadImage.load(imageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
        } else {
            // 测量View的宽度以后载入
            viewHolder.content.post(new Runnable() {
                @Override
                public void run() {

                    // Runs after layout, so the container has a real width here. Inside
                    // onBindViewHolder it would still be 0.
                    width = viewHolder.content.getWidth();

                    // When the shape is not square, the height is scaled to keep column:row
                    // proportions.
                    if (mColumn == mRow) {
                        // 1:1
                        height = width;
                    } else {
                        height = getHeightByWidth(width, mColumn, mRow);
                    }

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                    lp.width = width;
                    lp.height = height;
                    viewHolder.iv.setLayoutParams(lp);

                    // The holder may have been rebound since this task was posted.
                    if (viewHolder.iv.getTag() != imageUrl) {
                        return;
                    }

                    DptLoadImage.load(imageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
                }
            });
        }

        // Every bind sets both states explicitly, because recycled holders keep the highlight from
        // their previous item.
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {

            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.ivSelected.setVisibility(View.GONE);
        }

        // Captures the bind-time position. The highlight is not changed here; the listener decides
        // whether to call setSelectedIndex.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Height is width divided by column, times row, truncated. For width 320, column 64 and row
     * 16, 5.0 * 16 gives 80.
     */
    private int getHeightByWidth(int width, int column, int row) {
        // 比例
        float ratio = (float) width / column;

        return (int) (ratio * row);
    }

    @Override
    public long getItemId(int position) {
        // The id is derived from the URL text, so two identical URLs in the list get the same id.
        return getItem(position).hashCode();
    }

    static class MaterialAdapterViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout content;
        ImageView iv;
        ImageView ivSelected;

        public MaterialAdapterViewHolder(CoolleduMaterialItemBinding binding) {
            super(binding.getRoot());

            content = binding.content;
            iv = binding.iv;
            ivSelected = binding.ivSelected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
