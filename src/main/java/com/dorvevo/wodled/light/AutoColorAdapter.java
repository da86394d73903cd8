package com.dorvevo.wodled.light;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.ColorItemBinding;

/**
 * Row of "auto colour" choices of the text colour dialog. Auto colour type N gives the texts the
 * palette colours in turn, starting at palette colour N, so each item shows that sequence as a
 * strip. The highlighted item gets an outer ring.
 */
public class AutoColorAdapter extends BaseRecyclerAdapter<AutoColorAdapter.AutoColorItem> {

    /**
     * The text palette of CoolleduxColorChooseDialog, in the same order.
     */
    private static final int[] PALETTE = {0xffff0000, 0xffff00ff, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff, Color.WHITE};

    public interface OnItemClickListener {
        void onItemClick(int index, AutoColorItem colorItem);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no item is highlighted.
     */
    private int mIndex = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setClickIndex(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AutoColorViewHolder(ColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final AutoColorItem item = getItem(position);
        ColorItemBinding binding = ((AutoColorViewHolder) holder).binding;
        int[] colors = new int[PALETTE.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = PALETTE[(item.type + i) % PALETTE.length];
        }
        binding.innerView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        binding.outerView.setBackgroundColor(Color.TRANSPARENT);
        binding.outerView.setStrokeColor(Color.WHITE);
        binding.outerView.setStrokeWidth(2f);
        binding.outerView.setVisibility(position == mIndex ? View.VISIBLE : View.INVISIBLE);
        binding.innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    static class AutoColorViewHolder extends RecyclerView.ViewHolder {
        ColorItemBinding binding;

        AutoColorViewHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AutoColorItem {
        /**
         * Auto colour type: index of the palette colour the first text gets.
         */
        public int type;

        public AutoColorItem(int type) {
            this.type = type;
        }
    }
}
