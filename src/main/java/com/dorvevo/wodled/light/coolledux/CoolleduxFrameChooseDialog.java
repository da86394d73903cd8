/*
 * Bottom-anchored dialog that lets the user pick a frame, a frame mode and a speed, then reports
 * all three through FrameChooseListener. The constructor stores the starting values, and onCreate
 * inflates the binding and calls initView, which fills a four-column grid of frames (with a "no
 * frame" cell first), a horizontal list of modes read from a string array, and a speed seek bar.
 * Taps only update the dialog's fields and each adapter's highlighted row. The listener is called
 * once, when confirm is tapped; cancel dismisses without calling it.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.CoolleduxFrameChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduxFrameItemBinding;
import com.dorvevo.wodled.databinding.CoolleduxFrameModeItemBinding;

public class CoolleduxFrameChooseDialog extends Dialog {
    /**
     * Chosen frame: 0 means the "no frame" cell, 1 to 20 mean the frame item with that index,
     * which is also its grid position.
     */
    int mFrameIndex;
    /**
     * One-based frame mode; the mode list highlights position mFrameType - 1.
     */
    int mFrameType;
    /**
     * Held zero-based to match SeekBar progress; it is shown and reported as mSpeed + 1.
     */
    int mSpeed;
    FrameChooseListener mListener;

    FrameAdapter mFrameAdapter;
    FrameTypeAdapter mFrameTypeAdapter;

    CoolleduxFrameChooseDialogBinding mBinding;

    /**
     * Builds and shows the dialog in one call and returns it so the caller can dismiss it later.
     */
    public static CoolleduxFrameChooseDialog showDialog(Activity activity, int frameIndex, int frameType, int speed, FrameChooseListener listener) {
        CoolleduxFrameChooseDialog dialog = new CoolleduxFrameChooseDialog(activity, frameIndex, frameType, speed, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxFrameChooseDialog(Context context, int frameIndex, int frameType, int speed, FrameChooseListener listener) {
        super(context);
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        // Converts the one-based speed to seek bar progress, e.g. speed 5 becomes progress 4,
        // which the label shows as ": 5" and confirm reports as 5 again.
        mSpeed = speed - 1;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxFrameChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        // Window settings come after the content is set so the transparent background and bottom
        // gravity apply to the inflated layout.
        initWindowParams();
    }

    private void initView() {
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The span count here and the 4 passed to the spacing decoration below are the same value.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getOwnerActivity(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.frameRv.setLayoutManager(gridLayoutManager);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(4, CoolLED.getInstance().dimen(R.dimen.dp_x15), CoolLED.getInstance().dimen(R.dimen.dp_x15));
        mBinding.frameRv.addItemDecoration(gridSpaceItemDecoration);
        mFrameAdapter = new FrameAdapter();
        // Each item's index equals the grid position it lands on, because position 0 is reserved
        // for "no frame"; e.g. the item with index 3 is at position 3 and shows array entry 2.
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 1, R.drawable.ic_coolledu_frame_0));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 2, R.drawable.ic_frame_1));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 3, R.drawable.ic_frame_2));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 4, R.drawable.ic_frame_3));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 5, R.drawable.ic_frame_4));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 6, R.drawable.ic_frame_5));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 7, R.drawable.ic_frame_6));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 8, R.drawable.ic_frame_7));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 9, R.drawable.ic_frame_8));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 10, R.drawable.ic_frame_9));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 11, R.drawable.ic_frame_10));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 12, R.drawable.ic_frame_11));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 13, R.drawable.ic_frame_12));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 14, R.drawable.ic_frame_13));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 15, R.drawable.ic_frame_14));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 16, R.drawable.ic_frame_15));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 17, R.drawable.ic_frame_16));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 18, R.drawable.ic_frame_17));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 19, R.drawable.ic_frame_18));
        mFrameAdapter.addData(new FrameItem(R.array.coolledux_frame_type_string, 20, R.drawable.ic_frame_19));
        mBinding.frameRv.setAdapter(mFrameAdapter);
        mFrameAdapter.notifyDataSetChanged();
        // The listener can be attached after setAdapter because rows read mOnItemClickListener
        // only when clicked.
        mFrameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The click passes the item's index, which equals its position, so it can be used
                // directly as the highlighted position.
                mFrameAdapter.setSelectedIndex(index);
                mFrameIndex = index;
            }
        });
        // Zero or negative starting values both highlight the "no frame" cell; mFrameIndex itself
        // keeps its value until the user taps a cell.
        if (mFrameIndex > 0) {
            mFrameAdapter.setSelectedIndex(mFrameIndex);
        } else {
            mFrameAdapter.setSelectedIndex(0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getOwnerActivity());
        mBinding.frameTypeRv.setLayoutManager(layoutManager);
        GridSpaceItemDecoration frameTypeItemDecoration = new GridSpaceItemDecoration(8, 0, 22);
        mBinding.frameTypeRv.addItemDecoration(frameTypeItemDecoration);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFrameTypeAdapter = new FrameTypeAdapter();
        // Modes are numbered 1 to the array length, so the mode count follows the string resource
        // rather than a fixed list.
        String[] frameTypes = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_frame_string);
        for (int i = 0; i < frameTypes.length; i++) {
            mFrameTypeAdapter.addData(new FrameTypeItem(R.array.coolledu_frame_string, i + 1));
        }
        mBinding.frameTypeRv.setAdapter(mFrameTypeAdapter);
        mFrameTypeAdapter.notifyDataSetChanged();
        mFrameTypeAdapter.setOnItemClickListener(new FrameTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int frameType) {
                // Converts the one-based mode back to the zero-based row position to highlight.
                mFrameTypeAdapter.setSelectedIndex(frameType - 1);
                mFrameType = frameType;
            }
        });
        // If the starting mode is 0, this sets -1, so no row is highlighted and confirm reports 0
        // unless a mode is tapped.
        mFrameTypeAdapter.setSelectedIndex(mFrameType - 1);
        mBinding.speedTv.setText(": " + (mSpeed + 1));
        // The label is set explicitly first because setProgress does not call onProgressChanged
        // when the value is unchanged.
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates on every change, whether from a drag or from code, so the stored speed
                // always matches the bar.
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
            public void onClick(View view) {
                if (mListener != null) {
                    // Reports whatever is current in the fields, whether from the constructor or
                    // from taps, and converts the speed back to one-based.
                    mListener.onFrameChoose(mFrameIndex, mFrameType, mSpeed + 1);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // With both disabled, the back key and outside taps do nothing; only the cancel and
        // confirm images close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        // Full width, content height, sitting on a transparent background at the bottom of the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * One frame cell: the string array for its label, its one-based index into that array, and its
     * drawable.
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
     * One mode row: the string array for its label and its one-based index into it.
     */
    public static class FrameTypeItem {
        int arrayId;
        int index;

        public FrameTypeItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    public interface FrameChooseListener {
        /**
         * frameIndex is 0 for no frame, frameType and speed are one-based.
         */
        void onFrameChoose(int frameIndex, int frameType, int speed);
    }

    static class FrameAdapter extends BaseRecyclerAdapter<FrameItem> {
        /**
         * Adapter position of the highlighted cell; -1 until the dialog sets one, so nothing is
         * highlighted.
         */
        private int selectedIndex = -1;
        private FrameAdapter.OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(FrameAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Redraws every row because the old and new highlighted positions are not tracked
         * separately.
         */
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return this.selectedIndex;
        }

        public interface OnItemClickListener {
            void onItemClick(int index);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            CoolleduxFrameItemBinding binding = CoolleduxFrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FrameItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position 0 is the "no frame" entry; data items start at position 1
            FrameItem item = null;
            if (position > 0) {
                // Shifts back by one because the stored list has no entry for the "no frame" cell.
                item = getItem(position - 1);
            }
            FrameItemHolder frameItemHolder = (FrameItemHolder) holder;
            if (position > 0) {
                // index is one-based, so subtracting 1 selects the matching zero-based entry in
                // the string array.
                frameItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
                frameItemHolder.iv.setImageResource(item.imageId);
            } else {
                frameItemHolder.tv.setText(R.string.no_frame);
                frameItemHolder.iv.setImageResource(R.drawable.ic_no_frame);
            }
            // selectedIndex is compared with the adapter position, which includes the extra first
            // cell.
            if (position == selectedIndex) {
                frameItemHolder.content.setBackgroundResource(R.drawable.frame_item_selected);
            } else {
                frameItemHolder.content.setBackgroundResource(R.drawable.frame_item_default);
            }
            // Copied to a final local so the click handler below can use it; it is null for
            // position 0, which that handler checks before reading it.
            final FrameItem frameItem = item;
            frameItemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        if (position > 0) {
                            mOnItemClickListener.onItemClick(frameItem.index);
                        } else {
                            mOnItemClickListener.onItemClick(0);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than getCount() to make room for the "no frame" cell at position 0.
            return getCount() + 1;
        }

        static class FrameItemHolder extends RecyclerView.ViewHolder {
            LinearLayout content;
            AppTextView tv;
            ImageView iv;

            FrameItemHolder(CoolleduxFrameItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.content = itemBinding.content;
                this.tv = itemBinding.tv;
                this.iv = itemBinding.iv;
            }
        }
    }

    static class FrameTypeAdapter extends BaseRecyclerAdapter<FrameTypeItem> {
        /**
         * Zero-based row of the highlighted mode, or -1 for none.
         */
        private int selectedIndex = -1;
        private FrameTypeAdapter.OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(FrameTypeAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Takes a zero-based row; the dialog passes the one-based mode minus 1.
         */
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return this.selectedIndex;
        }

        public interface OnItemClickListener {
            void onItemClick(int index);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            CoolleduxFrameModeItemBinding binding = CoolleduxFrameModeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextModeItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameTypeItem item = getItem(position);
            TextModeItemHolder textModeItemHolder = (TextModeItemHolder) holder;
            // Highlighted row gets a solid background color; the rest are reset to transparent so
            // recycled views lose an old highlight.
            if (position == selectedIndex) {
                textModeItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            } else {
                textModeItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            textModeItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            textModeItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the one-based mode index, not the row position; the dialog
                        // subtracts 1 before highlighting.
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Unlike the frame grid, there is no extra row, so the count matches the stored items.
            return getCount();
        }

        static class TextModeItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            TextModeItemHolder(CoolleduxFrameModeItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.tv = itemBinding.tv;
            }
        }
    }
}
