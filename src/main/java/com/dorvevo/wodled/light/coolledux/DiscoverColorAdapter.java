/*
 * Shows a grid of color swatches in a RecyclerView and reports taps and long presses to the
 * registered listeners. Each swatch is two RoundButtons: an inner filled button and an outer
 * transparent ring stroked in the same color. The ring is shown only for the cell whose adapter
 * position equals mIndex. When isForLights is set, adapter position 0 becomes an add-color image
 * cell and data item i sits at position i+1. To match, getItemCount adds one and the bind path
 * subtracts one before reading the data set. ColorItem and ColorItems are Serializable holders for
 * one color int and for a list of them.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.DiscoverColorItemBinding;
import com.kproduce.roundcorners.RoundButton;

import java.io.Serializable;
import java.util.List;

public class DiscoverColorAdapter extends BaseRecyclerAdapter<DiscoverColorAdapter.ColorItem> {
	/**
	 * Adapter position whose outer ring is shown; -1 matches no position, so no ring is shown.
	 */
	private int mIndex = -1;
	/**
	 * When true, a leading add-color cell shifts every swatch down by one position. The setter
	 * does not refresh the list, so a change shows only at the next bind or notify.
	 */
	boolean isForLights = false;
	
	
	public static interface OnItemClickListener {
		void onItemClick(int index, ColorItem colorItem);
	}
	public static interface OnItemLongClickListener {
		void onItemLongClick(int index, ColorItem colorItem);
	}
	/**
	 * Both listeners may stay null; every callback checks for null before calling.
	 */
	private OnItemClickListener mOnItemClickListener;
	private OnItemLongClickListener mOnItemLongClickListener;
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}
	public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
		mOnItemLongClickListener = onItemLongClickListener;
	}

	public DiscoverColorAdapter() {
	}

	public DiscoverColorAdapter(List<ColorItem> dataSet) {
		super(dataSet);
	}

	/**
	 * Rebinds every cell so the old ring hides and the new one shows. The value is compared with
	 * the adapter position, not the data index, so in lights mode data item 2 is ringed by
	 * setClickIndex(3).
	 */
	public void setClickIndex(int index) {
		mIndex = index;
		notifyDataSetChanged();
	}

	public int getClickIndex() {
		return mIndex;
	}

	public void setIsForLights(boolean isForLights) {
		this.isForLights = isForLights;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The binding supplies the inner and outer RoundButtons and the image view that every cell
		// type toggles between.
		DiscoverColorItemBinding binding = DiscoverColorItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
		return new DiscoverColorItemViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		DiscoverColorItemViewHolder discoverColorItemViewHolder = (DiscoverColorItemViewHolder)holder;
		if (isForLights) {
			// For lights, the first cell is the "add custom color" button and colors follow it
			if (position == 0) {
				// Holders are recycled between the add cell and swatch cells, so each branch sets
				// the visibility of all three views.
				discoverColorItemViewHolder.iv.setVisibility(View.VISIBLE);
				discoverColorItemViewHolder.innerView.setVisibility(View.GONE);
				discoverColorItemViewHolder.outerView.setVisibility(View.GONE);
				discoverColorItemViewHolder.iv.setImageResource(R.drawable.ic_add_custom_color);
				discoverColorItemViewHolder.iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickListener != null) {
							// Index -1 with a null item marks the add cell, so listeners must
							// accept a null ColorItem.
							mOnItemClickListener.onItemClick(-1,null);
						}
					}
				});
			}else {
				// Shifts past the add cell: position 1 reads data item 0, position 5 reads item 4.
				ColorItem colorItem = getDataSet().get(position-1);
				discoverColorItemViewHolder.iv.setVisibility(View.GONE);
				discoverColorItemViewHolder.innerView.setVisibility(View.VISIBLE);
				discoverColorItemViewHolder.outerView.setVisibility(View.VISIBLE);
				discoverColorItemViewHolder.innerView.setBackgroundColor(colorItem.color);
				// A transparent fill leaves only the outer button's stroke, drawn as a ring around
				// the inner swatch.
				discoverColorItemViewHolder.outerView.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
				discoverColorItemViewHolder.outerView.setStrokeColor(colorItem.color);
				discoverColorItemViewHolder.outerView.setStrokeWidth(2f);
				discoverColorItemViewHolder.innerView.setStrokeColor(colorItem.color);
				discoverColorItemViewHolder.innerView.setStrokeWidth(1f);
				discoverColorItemViewHolder.innerView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickListener != null) {
							// Listeners get the data index (position - 1), not the adapter
							// position that mIndex is compared with.
							mOnItemClickListener.onItemClick(position-1, colorItem);
						}
					}
				});
				discoverColorItemViewHolder.innerView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						if (mOnItemLongClickListener != null) {
							mOnItemLongClickListener.onItemLongClick(position-1,colorItem);
						}
						// Long-pressing the ringed cell clears the ring. Returning false leaves
						// the long press unconsumed.
						if (mIndex == position) {
							mIndex = -1;
							notifyDataSetChanged();
						}
						return false;
					}
				});

				// This overrides the VISIBLE set above, so a recycled holder never keeps a stale
				// ring. INVISIBLE keeps the ring's layout space, so cells do not shift when the
				// selection moves.
				if (mIndex == position) {
					discoverColorItemViewHolder.outerView.setVisibility(View.VISIBLE);
				}else {
					discoverColorItemViewHolder.outerView.setVisibility(View.INVISIBLE);
				}
			}
		}else {
			// Without the add cell, the adapter position and the data index are the same.
			ColorItem colorItem = getDataSet().get(position);
			discoverColorItemViewHolder.iv.setVisibility(View.GONE);
			discoverColorItemViewHolder.innerView.setVisibility(View.VISIBLE);
			discoverColorItemViewHolder.outerView.setVisibility(View.VISIBLE);
			discoverColorItemViewHolder.innerView.setBackgroundColor(colorItem.color);
			discoverColorItemViewHolder.outerView.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
			discoverColorItemViewHolder.outerView.setStrokeColor(colorItem.color);
			discoverColorItemViewHolder.outerView.setStrokeWidth(2f);
			discoverColorItemViewHolder.innerView.setStrokeColor(colorItem.color);
			discoverColorItemViewHolder.innerView.setStrokeWidth(1f);
			discoverColorItemViewHolder.innerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(position, colorItem);
					}
				}
			});
			discoverColorItemViewHolder.innerView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (mOnItemLongClickListener != null) {
						mOnItemLongClickListener.onItemLongClick(position,colorItem);
					}
					if (mIndex == position) {
						mIndex = -1;
						notifyDataSetChanged();
					}
					return false;
				}
			});

			if (mIndex == position) {
				discoverColorItemViewHolder.outerView.setVisibility(View.VISIBLE);
			}else {
				discoverColorItemViewHolder.outerView.setVisibility(View.INVISIBLE);
			}

		}


	}

	@Override
	public int getItemCount() {
		// One extra cell for the "add custom color" button
		if (isForLights) {
			// With isForLights, 4 colors give 5 cells, positions 0 to 4.
			return getCount()+1;
		}else {
			return getCount();
		}
	}

	/**
	 * Caches the bound views so that each bind reaches them without a lookup.
	 */
	static class DiscoverColorItemViewHolder extends RecyclerView.ViewHolder{
		RelativeLayout contentLayout;
		RoundButton innerView;
		RoundButton outerView;
		ImageView iv;

		DiscoverColorItemViewHolder(DiscoverColorItemBinding binding){
			super(binding.getRoot());
			contentLayout = binding.contentLayout;
			innerView = binding.innerView;
			outerView = binding.outerView;
			iv = binding.iv;
		}
	}

	/**
	 * Holds one packed color int. It is passed straight to setBackgroundColor and setStrokeColor
	 * when bound.
	 */
	public static  class  ColorItem implements Serializable {

		private static final long serialVersionUID = -1993522020767702827L;

		public int color;

		public ColorItem(int color) {
			this.color = color;
		}

		@Override
		public String toString() {
			return "ColorItem{" +
					"color=" + color +
					'}';
		}

	}

	/**
	 * Wraps a color list so it can be serialized as one object. Serialization succeeds only if the
	 * list object itself is serializable.
	 */
	public static  class  ColorItems implements Serializable {

		private static final long serialVersionUID = 4738099898417009634L;

		public List<ColorItem> colorItems;

		public ColorItems(List<ColorItem> colorItems) {
			this.colorItems = colorItems;
		}

		@Override
		public String toString() {
			return "ColorItems{" +
					"colorItems=" + colorItems +
					'}';
		}
	}
}
