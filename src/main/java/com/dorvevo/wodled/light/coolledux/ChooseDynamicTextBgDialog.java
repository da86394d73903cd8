/*
 * Shows a dialog at the bottom of the screen where the user picks a background image for dynamic
 * text from a two-column grid and sets a speed with a seek bar. The constructor takes the current
 * image id and speed. onCreate inflates the binding, builds the grid and applies the window
 * settings, and the grid adapter reports each tap back so the dialog updates its chosen position
 * and image id. Confirm passes the chosen position, image id and speed to the listener and closes
 * the dialog, while the cancel icon closes it without calling the listener. The static getIndex
 * maps an image id to its place among the image backgrounds.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.ChooseDynamicTextBgDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduxDynamicTextBgItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseDynamicTextBgDialog extends Dialog {

    ChooseDynamicTextBgDialogBinding mBinding;

    /**
     * Drawable id of the chosen background; -1 matches the no-background entry at grid position 0.
     */
    int mBgImageId;
    int mSpeed;
    ChooseDynamicTextBgListener mListener;

    public ChooseDynamicTextBgDialog(@NonNull Context context, int bgImageId, int speed, ChooseDynamicTextBgListener listener) {
        super(context);
        this.mBgImageId = bgImageId;
        this.mSpeed = speed;
        this.mListener = listener;
    }

    /**
     * Builds the dialog and shows it at once; onCreate runs during the first show().
     */
    public static ChooseDynamicTextBgDialog showDialog(Activity activity, int bgImageId, int speed, ChooseDynamicTextBgListener listener) {
        ChooseDynamicTextBgDialog dialog = new ChooseDynamicTextBgDialog(activity, bgImageId, speed, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ChooseDynamicTextBgDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    /**
     * Linear search over a list of 23 image backgrounds, rebuilt on each call; returns the list
     * position, or -1 when the id isn't there. The list has no no-background entry, so the result
     * is one less than the grid position of the same image: ic_dynamic_text_bg_2 gives 0 here but
     * sits at position 1 in the grid.
     */
    public static int getIndex(int bgImage) {
        List<Integer> dynamicTextBgList = new ArrayList<>();
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_2);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_3);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_4);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_5);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_6);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_7);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_8);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_9);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_10);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_11);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_12);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_13);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_14);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_15);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_16);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_17);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_18);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_19);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_20);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_21);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_22);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_23);
        dynamicTextBgList.add(R.drawable.ic_dynamic_text_bg_24);
        for (int i = 0; i < dynamicTextBgList.size(); i++) {
            if (bgImage == dynamicTextBgList.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Grid position of the selection; stays 0, the no-background entry, when the incoming image id
     * matches no item.
     */
    int mIndex = 0;
    CoolleduxDynamicTextBgAdapter mAdapter;

    private void initView() {
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getOwnerActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, 9, 9));
        mAdapter = new CoolleduxDynamicTextBgAdapter();
        // Entry 0 carries image id -1 and the adapter draws it as the no-background choice;
        // entries 1 to 23 hold the image backgrounds in the same order as getIndex's list.
        mAdapter.addData(new BgItem(-1));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_2));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_3));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_4));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_5));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_6));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_7));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_8));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_9));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_10));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_11));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_12));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_13));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_14));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_15));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_16));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_17));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_18));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_19));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_20));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_21));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_22));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_23));
        mAdapter.addData(new BgItem(R.drawable.ic_dynamic_text_bg_24));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // A tap only updates the pending choice and its highlight; nothing reaches mListener until
        // confirm.
        mAdapter.setOnItemClickListener(new CoolleduxDynamicTextBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, int imageId) {
                mIndex = index;
                mBgImageId = imageId;
                mAdapter.setSelectedIndex(mIndex);
            }
        });
        // Finds the grid position of the incoming image id; the first match wins, and without a
        // match mIndex keeps its default of 0.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            BgItem item = mAdapter.getItem(i);
            if (item.imageId == mBgImageId) {
                mIndex = i;
                break;
            }
        }
        mAdapter.setSelectedIndex(mIndex);
        mBinding.speedTv.setText(": " + mSpeed);
        // The seek bar listener is attached after this call, so setting the starting progress does
        // not go through onProgressChanged.
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps mSpeed and its label in step with every progress change, whether the user
                // made it or not.
                mSpeed = progress;
                mBinding.speedTv.setText(": " + mSpeed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDynamicTextBgChoose(mIndex, mBgImageId, mSpeed);
                }
                dismiss();
            }
        });


    }

    private void initWindowParams() {
        // With cancelling turned off, back presses and outside taps don't close the dialog; only
        // the cancel and confirm icons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame behind the layout, and
            // bottom gravity with full width pins the dialog along the bottom edge of the screen.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface ChooseDynamicTextBgListener {
        void onDynamicTextBgChoose(int index, int bgImageId, int speed);
    }

    /**
     * Grid adapter for BgItem entries. Position 0 shows the no-background label and a fixed
     * drawable, and every other position shows a numbered label with its image loaded through
     * Glide. It also frames selectedIndex and forwards taps.
     */
    static class CoolleduxDynamicTextBgAdapter extends BaseRecyclerAdapter<BgItem> {
        /**
         * Image size measured once from a bound cell and then reused for every cell; 0 means not
         * measured yet.
         */
        int width;
        int height;

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(int index, int imageId);
        }

        private int selectedIndex = 0;

        /**
         * Redraws the whole grid so that the old and the new selection both update their frames.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Glide caches the final decoded image on disk, so binding the same item again skips
         * decoding.
         */
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CoolleduxDynamicTextBgItemHolder(CoolleduxDynamicTextBgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CoolleduxDynamicTextBgItemHolder viewHolder = (CoolleduxDynamicTextBgItemHolder) holder;
            // A cell has no width until it is laid out, so this bind posts the measurement to run
            // after layout; binds that happen before the first post runs also post their own
            // measurement.
            if (width == 0 || height == 0) {
                viewHolder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        width = viewHolder.content.getWidth();
                        // Height keeps a 96:24 (4:1) ratio to width, e.g. a 192-pixel cell gives a
                        // 48-pixel image.
                        height = getHeightByWidth(width, 96, 24);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        viewHolder.iv.setLayoutParams(layoutParams);
                    }
                });
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                viewHolder.iv.setLayoutParams(layoutParams);
            }
            BgItem item = getItem(position);
            if (position == 0) {
                viewHolder.tv.setText(R.string.no_bg_image);
                viewHolder.iv.setImageResource(R.drawable.ic_dynamic_text_bg_1);
            } else {
                // The label number equals the grid position, so the first image background is
                // numbered 1.
                viewHolder.tv.setText(CoolLED.getInstance().string(R.string.have_bg_image) + position);
                Glide.with(CoolLED.getInstance()).load(item.imageId).apply(options).into(viewHolder.iv);
            }
            if (position == selectedIndex) {
                viewHolder.content.setBackgroundResource(R.drawable.frame_item_selected);
            } else {
                viewHolder.content.setBackgroundResource(R.drawable.frame_item_default);
            }
            viewHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured at bind time, which is the grid position
                        // the dialog stores in mIndex.
                        mOnItemClickListener.onItemClick(position, item.imageId);
                    }
                }
            });
        }

        /**
         * Scales p_height by width / p_width in float, then truncates toward zero, e.g. 150 / 96 *
         * 24 = 37.5 gives 37.
         */
        private int getHeightByWidth(int width, int p_width, int p_height) {
            return (int) (((float) width / (float) p_width) * p_height);
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        static class CoolleduxDynamicTextBgItemHolder extends RecyclerView.ViewHolder {
            RelativeLayout content;
            AppTextView tv;
            ImageView iv;

            CoolleduxDynamicTextBgItemHolder(@NonNull CoolleduxDynamicTextBgItemBinding binding) {
                super(binding.getRoot());
                content = binding.content;
                tv = binding.tv;
                iv = binding.iv;
            }

        }
    }

    /**
     * One grid entry; imageId is a drawable id, or -1 for the no-background entry.
     */
    public static class BgItem {

        public BgItem(int imageId) {
            this.imageId = imageId;
        }

        int imageId;
    }
}
