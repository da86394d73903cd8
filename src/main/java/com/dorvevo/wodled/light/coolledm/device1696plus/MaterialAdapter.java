/*
 * RecyclerView adapter for a grid of image URLs, drawn as previews of the LED panel's
 * column-by-row shape. setColumnRow must be called before binding, because both the cell height
 * and the placeholder drawable are derived from those two values. The width of the first cell
 * after layout, and the height derived from it, are cached in fields and reused for every later
 * cell. Selection is a single index; the previous index is also kept so only the two affected
 * items are redrawn. Taps are passed to an OnItemClickListener with the item position.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialItemBinding;
import com.dorvevo.wodled.glide.DptLoadImage;

import java.util.List;

public class MaterialAdapter extends BaseRecyclerAdapter<String> {
    private static final String TAG = "MaterialAdapter";
    private OnItemClickListener mListener;
    /**
     * -1 means no item is selected.
     */
    private int selectedIndex = -1;
    private int lastSelectedIndex = -1;
    private int mColumn, mRow;
    RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * width and height stay 0 until the first bound cell has been laid out; after that they are
     * shared by all cells and are not recomputed, even if setColumnRow is called again.
     */
    int width;
    int height;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(int index);
    }

    public MaterialAdapter() {
        super();
    }

    public MaterialAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * When the index changes, the old one moves to lastSelectedIndex and both items are redrawn.
     * Example: selecting 5 while 2 was selected redraws 5 and 2. Passing -1 redraws only the
     * previous item. Passing the same index again redraws the same two items.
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
        return selectedIndex;
    }
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    private int getDefaultLoadImageId(int column, int row) {
        // This uses integer division. 16x16 gives 1, 32x16 gives 2, 64x16 gives 4 and 96x16 gives
        // 6; 48x16 gives 3, and any column smaller than row gives 0, and both fall back to the 1:2
        // drawable. A row of 0 throws ArithmeticException.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialItemBinding binding = MaterialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        final MaterialAdapterViewHolder holder = (MaterialAdapterViewHolder) viewholder;
        //按行列比例设置图片尺寸
        final String item = getItem(position);
        holder.iv.setTag(item);
        // Until a cell has been measured its width is unknown, so the sizing waits for a posted
        // runnable that runs after layout. Each bind made before then posts its own runnable.
        if (width == 0 || height == 0) {
            holder.content.post(new Runnable() {
                @Override
                public void run() {
                    width = holder.content.getWidth();
                    // Example: width 300 on a 96x16 panel gives 300 / 96 * 16 = 50 px high; a
                    // square panel is simply width by width.
                    if (mColumn == mRow) {
                        height = width;
                    } else {
                        height = getHeightByWidth(width, mColumn, mRow);
                    }
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
                    lp.width = width;
                    lp.height = height;
                    holder.iv.setLayoutParams(lp);

                    DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), holder.iv);
                }
            });
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
            lp.width = width;
            lp.height = height;
            holder.iv.setLayoutParams(lp);

            DptLoadImage.load(item, getDefaultLoadImageId(mColumn, mRow), getDefaultLoadImageId(mColumn, mRow), holder.iv);
        }
        //设置选中状态
        if (position == selectedIndex) {
            holder.content.setBackgroundResource(R.drawable.item_bg);
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.content.setOnClickListener(new View.OnClickListener() {//条目
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is captured at bind time, so the listener gets the index the
                    // item had when it was last bound.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public long getItemId(int position) {
        // The id is the URL's hash, so two equal URLs get the same id.
        return getItem(position).hashCode();
    }

    static class MaterialAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivSelected;
        RelativeLayout content;

        public MaterialAdapterViewHolder(MaterialItemBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            iv = binding.iv;
            ivSelected = binding.ivSelected;
        }
    }
    private int getHeightByWidth(int width, int column, int row) {
        return (int) (((float) width / column) * row);
    }
}
