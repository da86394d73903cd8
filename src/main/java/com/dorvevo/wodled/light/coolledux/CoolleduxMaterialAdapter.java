/*
 * Shows a grid of image items given as strings, one per row, with one item marked as selected.
 * Each image is sized to the panel's column-to-row shape. The caller sets the column and row
 * counts with setColumnRow before binding. The first bind measures the item container on a posted
 * callback and stores width and height in shared fields that later binds reuse. setSelectedIndex
 * redraws only the old and new selected rows, and a click reports the bound position to
 * OnItemClickListener. DiffUtilCallback compares string lists ignoring case.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduxMaterialItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;

import java.util.List;

public class CoolleduxMaterialAdapter extends BaseRecyclerAdapter<String> {

    private static final String TAG = "CoolleduxMaterialAdapter";

    /**
     * Position of the highlighted item, where -1 means none; lastSelectedIndex keeps the previous
     * one so both rows can be redrawn.
     */
    private int selectedIndex = -1;
    private int lastSelectedIndex = -1;
    private OnItemClickListener mListener;

    /**
     * Panel column and row counts from setColumnRow; they choose the placeholder image and the
     * item's height-to-width ratio, and stay zero until set.
     */
    private int mColumn, mRow;

    /**
     * Item image size in pixels, shared by every row; zero means not yet measured, which sends
     * onBindViewHolder down the measuring branch.
     */
    int width, height;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public CoolleduxMaterialAdapter(){};

    public CoolleduxMaterialAdapter(@NonNull List<String> list){
        super(list);
    }
    /**
     * Rebinds the new and the previous selected rows so the highlight moves. Calling with the
     * current position leaves lastSelectedIndex unchanged, so both rows are notified again. A
     * negative position or a -1 previous value skips that notification.
     */
    public void setSelectedIndex(int position){
        if (selectedIndex != position){
            lastSelectedIndex = selectedIndex;
            selectedIndex = position;
        }

        if (selectedIndex >= 0){
            notifyItemChanged(selectedIndex);
        }

        if (lastSelectedIndex >=0){
            notifyItemChanged(lastSelectedIndex);
        }
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    public void setColumnRow(int column, int row){
        mColumn = column;
        mRow = row;
    }
    /**
     * Picks the placeholder by the integer ratio column / row: 64 by 16 gives 4 and the 1:4 image,
     * and 32 by 16 gives 2. Ratios not listed, such as 3, 5 or 0, keep the 1:2 default, and 6 or
     * above share the 1:6 image.
     */
    private int getDefaultLoadImageId(int column, int row){
        int ratio = column / row;
        int rid = R.drawable.ic_image_load_default_1_to_2;
        if (ratio == 1){
            rid = R.drawable.ic_image_load_default_1_to_1;
        }else if (ratio == 2){
            rid = R.drawable.ic_image_load_default_1_to_2;
        }else if (ratio == 4){
            rid = R.drawable.ic_image_load_default_1_to_4;
        }else if (ratio >= 6){
            rid = R.drawable.ic_image_load_default_1_to_6;
        }

        return rid;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CoolleduxMaterialItemBinding itemBinding = CoolleduxMaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MaterialAdapterViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MaterialAdapterViewHolder viewHolder = (MaterialAdapterViewHolder) holder;
        String item = getItem(position);
        viewHolder.iv.setTag(item);
        // Once a size is known, each bind applies it directly instead of waiting for layout.
        if (width != 0 && height != 0){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
            params.width = width;
            params.height = height;
            viewHolder.iv.setLayoutParams(params);

            // An image is loaded only for 16, 20, 24 or 32 rows, and the same placeholder id is
            // passed for both drawable arguments.
            if (mRow == 16){
                DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
            }else if (mRow == 24){
                DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
            }else if (mRow == 20){
                DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
            }else if (mRow == 32){
                DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
            }

        }else {
            // Posting runs after the row is laid out, so getWidth returns the real container width
            // instead of zero. The result is stored in the shared fields, so later binds take the
            // branch above.
            viewHolder.content.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.content.getWidth();
                    if (mColumn == mRow){
                        height = width;
                    }else {
                        // For a 64 by 16 panel and a 320 px wide item, height is 320 / 64 * 16 =
                        // 80.
                        height = getHeightByWidth(width, mColumn, mRow);
                    }
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    viewHolder.iv.setLayoutParams(params);

                    if (mRow == 16){
                        DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
                    }else if (mRow == 24){
                        DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
                    }else if (mRow == 20){
                        DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
                    }else if (mRow == 32){
                        DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.iv);
                    }
                }
            });
        }

        // The selected row gets the item background and the mark, and INVISIBLE rather than GONE
        // keeps every row's layout the same size.
        if (position == selectedIndex){
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        }else{
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.ivSelected.setVisibility(View.INVISIBLE);
        }

        // The listener receives the position captured at this bind.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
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
     * Uses the string's hash code, so rows with equal strings share an id.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    //-----------------holder-----------------------------
    static class MaterialAdapterViewHolder extends RecyclerView.ViewHolder{
        /**
         * content is the clickable container that also carries the selection background, iv shows
         * the image, and ivSelected is the mark.
         */
        RelativeLayout content;
        ImageView iv;
        ImageView ivSelected;
        public MaterialAdapterViewHolder(CoolleduxMaterialItemBinding itemBinding){
            super(itemBinding.getRoot());
            content = itemBinding.content;
            iv = itemBinding.iv;
            ivSelected = itemBinding.ivSelected;
        }
    }

    //-----------Diff-----------
    public static class DiffUtilCallback extends DiffUtil.Callback {
        private final List<String> oldList;
        private final List<String> newList;

        public DiffUtilCallback(List<String> oldList, List<String> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two items count as the same item, and as having the same content, when their strings
            // are equal ignoring case. A change only in letter case therefore triggers no update.
            String oldItem = oldList.get(oldItemPosition);
            String newItem = newList.get(newItemPosition);
            // 根据放到RecyclerView里Item的数据属性分析
            return oldItem.equalsIgnoreCase(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            String oldItem = oldList.get(oldItemPosition);
            String newItem = newList.get(newItemPosition);
            return oldItem.equalsIgnoreCase(newItem);
        }
    }

    /**
     * Divides in float before the cast: with 100 px, 64 columns and 16 rows this yields 25, where
     * integer division would yield 16.
     */
    private int getHeightByWidth(int width, int column, int row){
        return (int) ((float) width / column * row);
    }
}
