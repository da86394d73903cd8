/*
 * Binds one colour per row into two round buttons: the inner one is filled with the colour, and
 * the outer one is a ring of the same colour with stroke width 1, shown only at position mIndex. A
 * tap on the inner swatch only reports the position and item to the listener. The ring moves only
 * when setClickIndex is called, which redraws every row. ColorItem is Serializable, so a colour
 * can travel in an intent or a bundle.
 */
package com.dorvevo.wodled.light;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.TextColorItemBinding;
import com.kproduce.roundcorners.RoundButton;

import java.io.Serializable;

/**
 * Palette of text colours: a round swatch per colour, the ring around the clicked one.
 */
public class TextColorAdapter extends BaseRecyclerAdapter<TextColorAdapter.ColorItem> {

    /**
     * -1 means no swatch is selected.
     */
    private int mIndex = -1;
    private OnItemClickListener mListener;

    public void setClickIndex(int index) {
        mIndex = index;
        // Every row is redrawn because both the old and the new ringed rows change; an index of -1
        // shows no ring.
        notifyDataSetChanged();
    }

    public int getClickIndex() {
        return mIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(TextColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ColorItem colorItem = getItem(position);
        holder.innerView.setBackgroundColor(colorItem.color);
        holder.innerView.setStrokeColor(colorItem.color);
        holder.outerView.setStrokeColor(colorItem.color);
        holder.outerView.setStrokeWidth(1);
        // INVISIBLE keeps the ring's space, so swatches don't shift when the selection moves.
        holder.outerView.setVisibility(mIndex == position ? View.VISIBLE : View.INVISIBLE);
        // The listener is set again on each bind, so the captured position and item always belong
        // to the row's current binding.
        holder.innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, colorItem);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ColorItem colorItem);
    }

    public static class ColorItem implements Serializable {
        public int color;

        public ColorItem(int color) {
            this.color = color;
        }

        @Override
        public String toString() {
            return "ColorItem{color=" + color + "}";
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundButton innerView;
        RoundButton outerView;

        ViewHolder(TextColorItemBinding binding) {
            super(binding.getRoot());
            innerView = binding.innerView;
            outerView = binding.outerView;
        }
    }
}
