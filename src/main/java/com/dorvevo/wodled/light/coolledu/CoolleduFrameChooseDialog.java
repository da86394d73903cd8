/*
 * Shows a bottom-anchored dialog where the user picks a frame from a four-column grid, a frame
 * mode from a horizontal list and a speed from a seek bar, then reports all three through
 * FrameChooseListener when confirm is tapped. The current choices live in mFrameIndex, mFrameType
 * and mSpeed. Each adapter's click listener writes back into its field and moves its own
 * highlight, and the seek bar callback updates the speed. Frame indexes and frame types are
 * 1-based item numbers, with frame 0 meaning the extra no-frame cell. mSpeed holds 0-based seek
 * bar progress, converted from and to the 1-based speed at the constructor and at confirm. Cancel
 * only dismisses, without calling the listener.
 */
package com.dorvevo.wodled.light.coolledu;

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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduFrameChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduFrameItemBinding;
import com.dorvevo.wodled.databinding.CoolleduFrameModeItemBinding;

/**
 * CoolLEDU 边框、边框模式和速度选择对话框
 */
public class CoolleduFrameChooseDialog extends Dialog {

    CoolleduFrameChooseDialogBinding mBinding;

    /**
     * Selected frame: 0 for no frame, otherwise the 1-based number of the chosen FrameItem, which
     * equals its grid position.
     */
    int mFrameIndex;
    /**
     * Seek bar progress, one less than the speed the caller passes in and gets back.
     */
    int mSpeed;
    /**
     * Selected frame mode as a 1-based item number; its highlight sits at list position mFrameType
     * - 1.
     */
    int mFrameType;
    FrameChooseListener mListener;

    FrameAdapter mFrameAdapter;
    FrameTypeAdapter mFrameTypeAdapter;

    public static CoolleduFrameChooseDialog showDialog(Activity activity, int frameIndex, int frameType, int speed, FrameChooseListener frameChooseListener) {
        CoolleduFrameChooseDialog dialog = new CoolleduFrameChooseDialog(activity, frameIndex, frameType, speed, frameChooseListener);
        dialog.show();
        return dialog;
    }

    public CoolleduFrameChooseDialog(Context context, int frameIndex, int frameType, int speed, FrameChooseListener frameChooseListener) {
        super(context);
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        // Converts the 1-based speed to 0-based progress: a speed of 5 puts the bar at 4, and
        // confirm adds 1 back to report 5.
        mSpeed = speed - 1;
        mListener = frameChooseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduFrameChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Runs after setContentView because it works on the views of the inflated binding.
        initView();
        initWindowParams();
    }

    private void initView() {

        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Four columns, the same span count given to GridSpaceItemDecoration below.
        GridLayoutManager frameLayoutManager = new GridLayoutManager(getOwnerActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.frameRv.setLayoutManager(frameLayoutManager);
        mBinding.frameRv.addItemDecoration(new GridSpaceItemDecoration(4, CoolLED.getInstance().dimen(R.dimen.dp_x15), CoolLED.getInstance().dimen(R.dimen.dp_x15)));
        mFrameAdapter = new FrameAdapter();
        // Items are added numbered 1 to 20 in order, and FrameAdapter puts item k at position k
        // after the no-frame cell at position 0. An item's number, its grid position and the frame
        // index sent to the listener are therefore the same value.
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 1, R.drawable.ic_coolledu_frame_0));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 2, R.drawable.ic_frame_1));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 3, R.drawable.ic_frame_2));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 4, R.drawable.ic_frame_3));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 5, R.drawable.ic_frame_4));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 6, R.drawable.ic_frame_5));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 7, R.drawable.ic_frame_6));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 8, R.drawable.ic_frame_7));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 9, R.drawable.ic_frame_8));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 10, R.drawable.ic_frame_9));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 11, R.drawable.ic_frame_10));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 12, R.drawable.ic_frame_11));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 13, R.drawable.ic_frame_12));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 14, R.drawable.ic_frame_13));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 15, R.drawable.ic_frame_14));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 16, R.drawable.ic_frame_15));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 17, R.drawable.ic_frame_16));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 18, R.drawable.ic_frame_17));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 19, R.drawable.ic_frame_18));
        mFrameAdapter.addData(new FrameItem(R.array.coolledu_frame_type_string, 20, R.drawable.ic_frame_19));
        mBinding.frameRv.setAdapter(mFrameAdapter);
        mFrameAdapter.notifyDataSetChanged();
        mFrameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int frameIndex) {
                // Because frame number and grid position match, the reported frame index is used
                // directly as the highlighted position.
                mFrameAdapter.setSelectedIndex(frameIndex);
                mFrameIndex = frameIndex;
            }

        });
        // Highlights the frame passed in; 0 highlights the no-frame cell.
        mFrameAdapter.setSelectedIndex(mFrameIndex);

        LinearLayoutManager frameTypeLayoutManager = new LinearLayoutManager(getOwnerActivity());
        mBinding.frameTypeRv.setLayoutManager(frameTypeLayoutManager);
        mBinding.frameTypeRv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 22));
        frameTypeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFrameTypeAdapter = new FrameTypeAdapter();
        // One mode item per entry of the string array, numbered from 1, so the list length follows
        // the resource.
        String[] items = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_frame_string);
        for (int i = 0; i < items.length; i++) {
            mFrameTypeAdapter.addData(new FrameTypeItem(R.array.coolledu_frame_string, i + 1));
        }
        mBinding.frameTypeRv.setAdapter(mFrameTypeAdapter);
        mFrameTypeAdapter.notifyDataSetChanged();
        mFrameTypeAdapter.setOnItemClickListener(new FrameTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // Types are 1-based and list positions 0-based, so type 3 highlights position 2.
                mFrameTypeAdapter.setSelectedIndex(type - 1);
                mFrameType = type;
            }
        });
        // A frameType of 0 gives -1, which matches no position and leaves every mode
        // unhighlighted.
        mFrameTypeAdapter.setSelectedIndex(mFrameType - 1);

        mBinding.speedTv.setText(": " + (mSpeed + 1));
        // Progress is set before the change listener is attached, so this starting value does not
        // run onProgressChanged; the label is set directly above instead.
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSpeed = progress;
                mBinding.speedTv.setText(": " + (mSpeed + 1));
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
                    // Reports the current selections even if none was changed, with the speed
                    // turned back to 1-based.
                    mListener.onFrameChoose(mFrameIndex, mFrameType, mSpeed + 1);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // With cancelling off, the back key does not close the dialog either; only the cancel and
        // confirm buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);    //点外部不可以dismiss
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and as tall as the content,
            // at the bottom of the screen.
            window.setLayout(-1, -2);
        }
    }

    public interface FrameChooseListener {
        void onFrameChoose(int frameIndex, int frameType, int speed);
    }

    /**
     * Grid adapter with one extra leading no-frame cell, so it shows getCount() + 1 cells and data
     * item i sits at position i + 1.
     */
    static class FrameAdapter extends BaseRecyclerAdapter<FrameItem> {

        /**
         * -1 matches no position, so nothing is highlighted until setSelectedIndex is called.
         */
        private int selectedIndex = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoolleduFrameItemBinding binding = CoolleduFrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FrameItemHolder(binding);
        }

        public interface OnItemClickListener {
            void onItemClick(int frameIndex);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * Takes an adapter position, where 0 is the no-frame cell, and rebinds every cell so the
         * old highlight is cleared and the new one drawn.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // 第0项为“无边框”，其后依次对应数据项
            final FrameItem item = position > 0 ? getItem(position - 1) : null;
            FrameItemHolder vh = (FrameItemHolder) holder;
            if (position > 0) {
                // The item number is 1-based, so index - 1 is passed as the string array position.
                vh.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
                vh.iv.setImageResource(item.imageId);
            } else {
                vh.tv.setText(R.string.no_frame);
                vh.iv.setImageResource(R.drawable.ic_no_frame);
            }
            // Each bind sets the background either way, because a recycled cell may still carry
            // the highlight from an earlier position.
            if (position == selectedIndex) {
                vh.content.setBackgroundResource(R.drawable.frame_item_selected);
            } else {
                vh.content.setBackgroundResource(R.drawable.frame_item_default);
            }
            vh.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        if (position > 0) {
                            // Position 0 has no item and reports 0; other cells report the item's
                            // own number.
                            mOnItemClickListener.onItemClick(item.index);
                        } else {
                            mOnItemClickListener.onItemClick(0);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The extra one is the no-frame cell at position 0.
            return getCount() + 1;
        }

        static class FrameItemHolder extends RecyclerView.ViewHolder {

            LinearLayout content;
            AppTextView tv;
            ImageView iv;

            FrameItemHolder(CoolleduFrameItemBinding binding) {
                super(binding.getRoot());
                content = binding.content;
                tv = binding.tv;
                iv = binding.iv;
            }
        }
    }

    /**
     * One selectable frame: a string array resource for its name, its 1-based number within that
     * array, and a drawable resource for its picture.
     */
    public static class FrameItem {

        int arrayId;
        int index;
        int imageId;

        public FrameItem(int arrayId, int index, int imageId) {
            this.arrayId = arrayId;
            this.index = index;
            this.imageId = imageId;
        }
    }

    /**
     * One frame mode: a string array resource and its 1-based number within it.
     */
    public static class FrameTypeItem {
        int arrayId;
        int index;

        public FrameTypeItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }


    /**
     * Horizontal list of frame modes with no extra cell, so position p shows item p, which reports
     * type p + 1.
     */
    static class FrameTypeAdapter extends BaseRecyclerAdapter<FrameTypeItem> {

        private int selectedIndex = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoolleduFrameModeItemBinding binding = CoolleduFrameModeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextModeItemHolder(binding);
        }

        public interface OnItemClickListener {
            void onItemClick(int type);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final FrameTypeItem item = getItem(position);
            TextModeItemHolder vh = (TextModeItemHolder) holder;
            // Every unselected cell is reset to transparent, because recycled views may still hold
            // the highlight from an earlier bind.
            if (position == selectedIndex) {
                vh.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                vh.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            vh.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            vh.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the 1-based item number; the dialog subtracts one to get back to
                        // the list position.
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        static class TextModeItemHolder extends RecyclerView.ViewHolder {

            AppTextView tv;

            TextModeItemHolder(CoolleduFrameModeItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }
}
