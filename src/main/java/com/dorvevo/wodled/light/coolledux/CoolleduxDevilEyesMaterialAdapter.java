/*
 * Feeds a RecyclerView with pairs of left and right eye images, one row per EyesItem, sizing both
 * ImageViews to the panel's column-to-row shape and marking one selected row with a background.
 * The caller sets the column and row counts with setColumnRow before binding. The first bind
 * measures the left image after layout and caches its width and height in fields that every later
 * bind reuses. Taps are reported by position to the registered listener, and setSelectedIndex
 * moves the highlight by refreshing the old and new rows.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduxDevilEyesMaterialItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;

import java.util.List;

public class CoolleduxDevilEyesMaterialAdapter extends BaseRecyclerAdapter<CoolleduxDevilEyesMaterialAdapter.EyesItem> {

    private static final String TAG = "CoolleduxDevilEyesMaterialAdapter";
    //列
    private int mColumn;
    //排
    private int mRow;

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Index of the highlighted row and of the one highlighted before it; -1 means none, and
     * onBindViewHolder compares each position with selectedIndex.
     */
    private int selectedIndex = -1;
    private int lastSelectedIndex = -1;

    /**
     * Refreshes both the new and the previous row so that one gains the highlight and the other
     * loses it. Passing the current index leaves lastSelectedIndex as it was, so both rows are
     * simply redrawn again. Passing -1 clears the highlight and redraws only the old row.
     */
    public void setSelectedIndex(int index) {
        if (selectedIndex != index) {
            lastSelectedIndex = selectedIndex;
            selectedIndex = index;
        }

        if (selectedIndex >= 0) {
            notifyItemChanged(selectedIndex);
        }
        if (lastSelectedIndex >= 0) {
            notifyItemChanged(lastSelectedIndex);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CoolleduxDevilEyesMaterialAdapter() {

    }

    public CoolleduxDevilEyesMaterialAdapter(List<EyesItem> list) {
        super(list);
    }

    /**
     * Call this before rows are bound, since sizing and the default drawable both read these
     * counts. Left at 0, both counts are equal so the height equals the width, and mRow matches
     * none of the loading branches, so no image is requested.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    /**
     * Pixel size shared by both images of every row. It is 0 until the first posted measurement
     * fills it, and within this class only that measurement assigns it, so later binds reuse the
     * first size found.
     */
    int width;
    int height;


    /**
     * Picks the default drawable from the integer ratio column / row, so any fraction is cut off.
     * For example, 32x16 gives 2, 64x16 gives 4 and 96x16 gives 6. A 48x16 panel gives 3, and any
     * column count smaller than the row count gives 0; both fall to the 1-to-2 drawable.
     */
    private int getDefaultLoadImageId(int column, int row) {
        int ratio = column / row;
        if (ratio == 1) {
            return R.drawable.ic_image_load_default_1_to_1;
        } else if (ratio == 2) {
            return R.drawable.ic_image_load_default_1_to_2;
        } else if (ratio == 4) {
            return R.drawable.ic_image_load_default_1_to_4;
        } else if (ratio >= 6) {
            return R.drawable.ic_image_load_default_1_to_6;
        } else {
            return R.drawable.ic_image_load_default_1_to_2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new EyesMaterialViewHolder(CoolleduxDevilEyesMaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EyesMaterialViewHolder viewHolder = (EyesMaterialViewHolder) holder;
        EyesItem eyesItem = getItem(position);
        String leftImgUrl = eyesItem.leftImageUrl;
        String rightImgUrl = eyesItem.rightImageUrl;
        viewHolder.leftIv.setTag(leftImgUrl);
        viewHolder.rightIv.setTag(rightImgUrl);
        // Fast path once a size is cached: apply it to both images at once and load them without
        // waiting for layout.
        if (width != 0 && height != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.leftIv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewHolder.leftIv.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewHolder.rightIv.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = height;
            viewHolder.rightIv.setLayoutParams(layoutParams2);
            // Images are requested only for 16, 24, 20 or 32 rows. Each branch passes the same
            // drawable from getDefaultLoadImageId as both resource arguments.
            if (mRow == 16) {
                DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            } else if (mRow == 24) {
                DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            } else if (mRow == 20) {
                DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            } else if (mRow == 32) {
                DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            }
        } else {
            // No size is cached yet, so the work is posted to run after the left image has been
            // laid out and getWidth returns a real value. Each bind before the first run posts its
            // own task, and each run overwrites the shared width and height.
            viewHolder.leftIv.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.leftIv.getWidth();
                    // Square panels reuse the width. Otherwise the height follows the
                    // row-to-column proportion, for example width 320 on 64 columns by 16 rows
                    // gives 320 / 64 * 16 = 80.
                    if (mColumn == mRow) {
                        height = width;
                    } else {
                        height = getHeightByWidth(width, mColumn, mRow);
                    }

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.leftIv.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    viewHolder.leftIv.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewHolder.rightIv.getLayoutParams();
                    layoutParams2.width = width;
                    layoutParams2.height = height;
                    viewHolder.rightIv.setLayoutParams(layoutParams2);

                    if (mRow == 16) {
                        DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    } else if (mRow == 24) {
                        DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    } else if (mRow == 20) {
                        DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    } else if (mRow == 32) {
                        DptLoadImage.load(leftImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImgUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    }
                }
            });
        }

        // Only the row matching selectedIndex gets the item background. Every other row is set
        // back to transparent, so a recycled holder drops an old highlight.
        if (position == selectedIndex) {
            viewHolder.contentLayout.setBackgroundResource(R.drawable.item_bg);
        } else {
            viewHolder.contentLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }

        // The click handler keeps the position from bind time but reads mListener at tap time, so
        // a listener set after binding is still called.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Derives the id from the hash of the two URLs joined together, so the same URL pair always
     * yields the same id.
     */
    @Override
    public long getItemId(int position) {
        EyesItem item = getItem(position);
        return (item.leftImageUrl + item.rightImageUrl).hashCode();
    }

    /**
     * Scales the width by row / column in float and then truncates. For example, width 300 with 64
     * columns and 16 rows gives 4.6875 * 16 = 75.
     */
    private int getHeightByWidth(int width, int column, int row) {
        return (int) ((float) width / column * row);
    }

    /**
     * One row's data: the URLs of the left and right eye images, which are passed unchanged to the
     * image loader.
     */
    static class EyesItem {
        public String leftImageUrl;
        public String rightImageUrl;
    }

    /**
     * Holds the row's content layout, which takes the highlight and the click, and the two eye
     * ImageViews.
     */
    static class EyesMaterialViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;

        ImageView leftIv;

        ImageView rightIv;

        public EyesMaterialViewHolder(CoolleduxDevilEyesMaterialItemBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            leftIv = binding.leftIv;
            rightIv = binding.rightIv;

        }
    }


}
