/*
 * Feeds a RecyclerView with rows that each show a left and a right image loaded from URLs, and
 * highlights one selected row. Rows are built from CoolleduxEyesMaterialItemBinding. Every bind
 * sizes both images from a width measured on the first rows and then shared through the width and
 * height fields, with the height scaled by the column and row counts set via setColumnRow. Those
 * counts also choose the placeholder and the loading call; a row count other than 16, 20, 24 or 32
 * loads no image. Clicks are only reported through the listener, and the highlight moves only when
 * setSelectedIndex is called, which rebinds the old and new rows.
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
import com.dorvevo.wodled.databinding.CoolleduxEyesMaterialItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;

import java.util.List;

public class CoolleduxEyesMaterialAdapter extends BaseRecyclerAdapter<CoolleduxEyesMaterialAdapter.EyesItem> {

    private static final String TAG = "CoolleduxEyesMaterialAdapter";
    /**
     * Adapter position of the highlighted row, -1 for none; setSelectedIndex keeps the previous
     * value in lastSelectedIndex so both rows can be redrawn.
     */
    private int selectedIndex = -1;
    private int lastSelectedIndex = -1;

    private int mRow, mColumn;//素材图片的行和列

    private OnItemClickListener mListener;

    /**
     * Pixel size applied to both images of every row; zero until a measurement runs, and shared by
     * all view holders after that.
     */
    int width, height;

    public CoolleduxEyesMaterialAdapter() {
    }

    public CoolleduxEyesMaterialAdapter(List<EyesItem> all) {
        super(all);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Moves the highlight to index and rebinds both the new and the previous row. Example: going
     * from 2 to 5 sets lastSelectedIndex to 2 and refreshes rows 5 and 2; passing -1 next
     * refreshes only row 5, which then loses its background. Calling with the current index leaves
     * lastSelectedIndex unchanged and refreshes both rows again.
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

    /**
     * Stores the pixel grid of the material images, column first and then row; binds read both
     * values.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    /**
     * Picks a placeholder by the integer quotient column / row, so fractions are dropped: 32 by 16
     * gives 2, 48 by 16 gives 3 and falls to the 1_to_2 image, and 96 by 16 gives 6. A row count
     * of zero makes the division throw ArithmeticException.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CoolleduxEyesMaterialItemBinding binding = CoolleduxEyesMaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EyesMaterialViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final EyesMaterialViewHolder viewHolder = (EyesMaterialViewHolder) h;
        EyesItem item = getItem(position);
        String leftImageUrl = item.leftImageUrl;
        String rightImageUrl = item.rightImageUrl;
        // Until a measurement has stored a nonzero size, every bind posts its own measuring task;
        // posting defers the task until after layout, when leftIv has a real width.
        if (width == 0 || height == 0) {
            viewHolder.leftIv.post(new Runnable() {
                @Override
                public void run() {
                    width = viewHolder.leftIv.getWidth();
                    // Square grids skip the scaling; otherwise height follows the column-to-row
                    // ratio, so a width of 300 with 32 columns and 16 rows gives 150.
                    if (mColumn == mRow) {
                        height = width;
                    } else {
                        height = getHeightByWidth(width, mColumn, mRow);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.leftIv.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    viewHolder.leftIv.setLayoutParams(layoutParams);

                    layoutParams = (LinearLayout.LayoutParams) viewHolder.rightIv.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    viewHolder.rightIv.setLayoutParams(layoutParams);

                    // Only 16-row grids pass the column and row counts on to DptLoadImage; rows of
                    // 20, 24 and 32 use the shorter overload. The same placeholder ID is passed in
                    // both placeholder positions.
                    if (mRow == 16) {
                        DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv, mColumn, mRow);
                        DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv, mColumn, mRow);
                    } else if (mRow == 24) {
                        DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    } else if (mRow == 20) {
                        DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    } else if (mRow == 32) {
                        DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                        DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
                    }
                }
            });
        } else {
            // The size is already known, so it is applied directly without waiting for layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.leftIv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewHolder.leftIv.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) viewHolder.rightIv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewHolder.rightIv.setLayoutParams(layoutParams);

            if (mRow == 16) {
                DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv, mColumn, mRow);
                DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv, mColumn, mRow);
            } else if (mRow == 24) {
                DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            } else if (mRow == 20) {
                DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            } else if (mRow == 32) {
                DptLoadImage.load(leftImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.leftIv);
                DptLoadImage.load(rightImageUrl, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), viewHolder.rightIv);
            }
        }

        // Both branches set a background because a recycled holder may still carry the highlight
        // from an earlier position.
        if (position == selectedIndex) {
            viewHolder.contentLayout.setBackgroundResource(R.drawable.item_bg);
        } else {
            viewHolder.contentLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }

        // The listener receives the position captured at bind time; with no listener set, clicks
        // do nothing.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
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
        // Delegates to the base adapter's item count.
        return getCount();
    }

    /**
     * Derives the ID from the hash of both URLs joined together, so rows with identical URL pairs
     * share an ID, and different pairs can collide as string hashes can. A null URL is joined as
     * the text null.
     */
    @Override
    public long getItemId(int position) {
        EyesItem eyesItem = getItem(position);
        String imageUrl = eyesItem.leftImageUrl + eyesItem.rightImageUrl;
        return imageUrl.hashCode();
    }

    /**
     * Divides the width per column in float, multiplies by the row count, then truncates: 100 px
     * with 3 columns and 2 rows gives 66.
     */
    private int getHeightByWidth(int width, int column, int row) {
        return (int) ((width * 1.0f / column) * row);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Keeps the three row views taken from the binding so that binds need no lookups.
     */
    static class EyesMaterialViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        ImageView leftIv;
        ImageView rightIv;

        public EyesMaterialViewHolder(CoolleduxEyesMaterialItemBinding binding) {
            super(binding.getRoot());
            contentLayout = binding.contentLayout;
            leftIv = binding.leftIv;
            rightIv = binding.rightIv;
        }
    }

    /**
     * One list entry: the URLs of the left and right images shown side by side in a row.
     */
    static class EyesItem {
        public String leftImageUrl;
        public String rightImageUrl;

    }
}
