/*
 * Shows a bottom-anchored sheet where the user picks a frame pattern from a grid, a frame type
 * from a horizontal list and a speed from a seek bar, then reports all three through
 * FrameChooseListener on confirm. The constructor stores the starting values. onCreate inflates
 * the layout, then initView wires both adapters and the seek bar so that each click or drag
 * updates the dialog's fields, and initWindowParams sizes the window. Cancel closes without a
 * callback. Frame index 0 means no frame, frame types are 1-based, and speed is shown and reported
 * 1-based but held zero-based.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.dorvevo.wodled.databinding.FrameChooseDialogBinding;
import com.dorvevo.wodled.databinding.FrameItemBinding;
import com.dorvevo.wodled.databinding.TextModeItemBinding;

/**
 * 选择图库
 */
public class FrameChooseDialog extends Dialog {
    FrameAdapter mFrameAdapter;
    FrameTypeAdapter mFrameTypeAdapter;
    FrameChooseListener mListener;

    FrameChooseDialogBinding mBinding;

    /**
     * Current choices, changed by clicks and the seek bar and reported only when confirm is
     * pressed. mFrameIndex is 0 for no frame or 1 to 19, mFrameType is 1-based, and mSpeed is the
     * zero-based seek bar progress.
     */
    int mFrameIndex;
    int mFrameType;
    int mSpeed;

    /**
     * Builds and shows the dialog in one step, and returns the instance so the caller can dismiss
     * it later.
     */
    public static FrameChooseDialog showDialog(Activity activity, int frameIndex, int frameType, int speed, FrameChooseListener mListener) {
        FrameChooseDialog dialog = new FrameChooseDialog(activity, frameIndex, frameType, speed, mListener);
        dialog.show();
        return dialog;
    }

    public FrameChooseDialog(@NonNull Context context, int frameIndex, int frameType, int speed, FrameChooseListener mListener) {
        super(context);
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        // Shifted to zero-based so it can be used directly as seek bar progress; a speed of 5
        // becomes progress 4 and is turned back into 5 on confirm.
        mSpeed = speed - 1;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置内容页
        mBinding = FrameChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added. initView relies on mBinding being assigned here.
        setContentView(mBinding.getRoot());
        //初始化控件
        initView();
        //初始化window参数
        initWindowParams();
    }

    private void initView() {
        // Cancel closes without calling the listener, so any choices made in the dialog are
        // dropped.
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //初始化图样选择
        GridLayoutManager glm = new GridLayoutManager(getOwnerActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.frameRv.setLayoutManager(glm);
        // Four columns, with horizontal and vertical gaps both taken from the same dimension
        // resource.
        mBinding.frameRv.addItemDecoration(new GridSpaceItemDecoration(4, CoolLED.getInstance().dimen(R.dimen.dp_x15), CoolLED.getInstance().dimen(R.dimen.dp_x15)));
        mFrameAdapter = new FrameAdapter();
        // Patterns are added in order with index 1 to 19. Once the extra no-frame cell at position
        // 0 is counted, each pattern's index equals its adapter position.
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,1,R.drawable.ic_frame_1));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,2,R.drawable.ic_frame_2));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,3,R.drawable.ic_frame_3));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,4,R.drawable.ic_frame_4));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,5,R.drawable.ic_frame_5));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,6,R.drawable.ic_frame_6));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,7,R.drawable.ic_frame_7));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,8,R.drawable.ic_frame_8));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,9,R.drawable.ic_frame_9));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,10,R.drawable.ic_frame_10));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,11,R.drawable.ic_frame_11));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,12,R.drawable.ic_frame_12));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,13,R.drawable.ic_frame_13));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,14,R.drawable.ic_frame_14));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,15,R.drawable.ic_frame_15));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,16,R.drawable.ic_frame_16));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,17,R.drawable.ic_frame_17));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,18,R.drawable.ic_frame_18));
        mFrameAdapter.addData(new FrameItem(R.array.frame_32_type_string,19,R.drawable.ic_frame_19));
        mBinding.frameRv.setAdapter(mFrameAdapter);
        mFrameAdapter.notifyDataSetChanged();
        // The reported pattern index equals the adapter position, so the same value serves as both
        // the highlighted position and the stored choice.
        mFrameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int frameIndex) {
                mFrameAdapter.setSelectedIndex(frameIndex);
                mFrameIndex = frameIndex;
            }
        });
        // Highlights the starting pattern; a value of 0 highlights the no-frame cell.
        mFrameAdapter.setSelectedIndex(mFrameIndex);

        //初始化图样类型
        LinearLayoutManager llm = new LinearLayoutManager(getOwnerActivity());
        mBinding.frameTypeRv.setLayoutManager(llm);
        mBinding.frameTypeRv.addItemDecoration(new GridSpaceItemDecoration(8,0, 22));
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mFrameTypeAdapter = new FrameTypeAdapter();
        // One type item is added per entry of the string array, with 1-based indices, so an array
        // of three names yields items 1, 2 and 3 at positions 0, 1 and 2.
        int i = 0;
        for (String textMode : CoolLED.getInstance().getResources().getStringArray(R.array.frame_32_string)) {
            mFrameTypeAdapter.addData(new FrameTypeItem(R.array.frame_32_string,++i));
        }
        mBinding.frameTypeRv.setAdapter(mFrameTypeAdapter);
        mFrameTypeAdapter.notifyDataSetChanged();
        mFrameTypeAdapter.setOnItemClickListener(new FrameTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int frameType) {
                // Types are 1-based while positions are zero-based, hence the minus one; type 2
                // highlights position 1.
                mFrameTypeAdapter.setSelectedIndex(frameType - 1);
                mFrameType = frameType;
            }
        });
        mFrameTypeAdapter.setSelectedIndex(mFrameType - 1);

        //初始化速度条
        mBinding.speedTv.setText(": " + (mSpeed + 1));
        // The label is written above because the change listener is attached only after this
        // setProgress, so that call does not refresh it. Progress 0 reads ": 1".
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the raw progress and shows it plus one, whether the bar was moved by the
                // user or by code.
                mSpeed = progress;
                mBinding.speedTv.setText(": " + (mSpeed + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        //初始化确认按钮
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Converts speed back to 1-based before reporting; the pattern index and type
                    // are passed as held.
                    mListener.onFrameChoose(mFrameIndex, mFrameType, mSpeed + 1);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        //设置不可点击屏幕外部取消
        setCancelable(false);
        // Back presses and touches outside do not dismiss the dialog, so it closes only through
        // the cancel or confirm buttons.
        setCanceledOnTouchOutside(false);
        //设置window宽度和底部弹出
        Window window = getWindow();
        if (null != window) {
            // The transparent window background lets the layout's own background show. The window
            // is pinned to the bottom at full width, with its height fitting the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 回调接口
     */
    public interface FrameChooseListener {
        /**
         * 选择图库回调
         */
        void onFrameChoose(int frameIndex, int frameType, int speed);
    }

    /**
     * Grid adapter with one extra leading cell for no frame, so positions are shifted by one
     * against the item list.
     */
    static class FrameAdapter extends BaseRecyclerAdapter<FrameItem> {
        public interface OnItemClickListener {
            public void onItemClick(int frameIndex);
        }

        private OnItemClickListener mOnItemClickListener;
        /**
         * -1 means no cell is highlighted.
         */
        private int selectedIndex = -1;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * Rebinds every cell so the old highlight is cleared and the new one drawn.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameItemBinding binding = FrameItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new FrameItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            FrameItem item = null;
            // Position 0 has no backing item. Position p maps to item p-1; for example, position 3
            // shows the third pattern added, whose index is 3.
            if (position > 0)
                 item = getItem(position -1);
            FrameItemHolder frameItemHolder = (FrameItemHolder) holder;
            if (position > 0) {
                // The string array is zero-indexed, so index 3 reads the name at array position 2.
                frameItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
                frameItemHolder.iv.setImageResource(item.imageId);
            } else {
                frameItemHolder.tv.setText(R.string.no_frame);
                frameItemHolder.iv.setImageResource(R.drawable.ic_no_frame);
            }
            // Because pattern indices equal positions, selectedIndex is compared with the position
            // directly.
            if(position == selectedIndex){
                frameItemHolder.content.setBackgroundResource(R.drawable.frame_item_selected);
            }else{
                frameItemHolder.content.setBackgroundResource(R.drawable.frame_item_default);
            }
            final FrameItem finalItem = item;
            frameItemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // The no-frame cell reports 0. Every other cell reports its item's index,
                    // which is never 0.
                    if (position > 0)
                        mOnItemClickListener.onItemClick(finalItem.index);
                    else
                        mOnItemClickListener.onItemClick(0);
                }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the stored items, for the no-frame cell; with 19 patterns the grid
            // shows 20 cells.
            return getCount() + 1;
        }

        static class FrameItemHolder extends RecyclerView.ViewHolder {
            LinearLayout content;
            AppTextView tv;
            ImageView iv;
            FrameItemHolder(FrameItemBinding binding) {
                super(binding.getRoot());
                content = binding.content;
                tv = binding.tv;
                iv = binding.iv;
            }
        }
    }

    /**
     * Horizontal type list without an extra leading cell, so position p holds the item whose index
     * is p+1.
     */
    static class FrameTypeAdapter extends BaseRecyclerAdapter<FrameTypeItem> {
        public interface OnItemClickListener {
            public void onItemClick(int frameType);
        }

        private OnItemClickListener mOnItemClickListener;
        private int selectedIndex = -1;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextModeItemBinding binding = TextModeItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new TextModeItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final FrameTypeItem item = getItem(position);
            TextModeItemHolder textModeItemHolder = (TextModeItemHolder) holder;
            // Both branches set a background, so a recycled view never keeps another row's
            // highlight.
            if(position == selectedIndex){
                textModeItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            }else{
                textModeItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            textModeItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            textModeItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // Reports the 1-based index; the dialog turns it back into a position by
                    // subtracting one.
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
            TextModeItemHolder(TextModeItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }

    /**
     * One pattern: a string array id and a 1-based index for its name, plus a drawable id for its
     * image.
     */
    public static class FrameItem {
        public FrameItem(int arrayId, int index, int imageId) {
            this.arrayId = arrayId;
            this.index = index;
            this.imageId = imageId;
        }

        int arrayId;
        int index;
        int imageId;
    }

    /**
     * One frame type: a string array id and the 1-based index of its name within that array.
     */
    public static class FrameTypeItem {
        public FrameTypeItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }

        int arrayId;
        int index;
    }
}
