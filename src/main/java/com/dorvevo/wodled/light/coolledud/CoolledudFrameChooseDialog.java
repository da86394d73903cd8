/*
 * Shows a dialog pinned to the bottom of the screen where the user picks a frame, a frame type and
 * a speed. The three choices go to FrameChooseListener when confirm is pressed. The frame grid
 * puts a fixed "no frame" entry at position 0 ahead of ten frame items numbered 1 to 10, so each
 * frame's number equals its grid position. The frame type list numbers its entries from 1 while
 * its positions start at 0. Each adapter keeps its own highlighted position, while click and seek
 * bar callbacks update mFrameIndex, mFrameType and mSpeed until confirm reads them.
 */
package com.dorvevo.wodled.light.coolledud;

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
import com.dorvevo.wodled.databinding.CoolledudFrameChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolledudFrameItemBinding;
import com.dorvevo.wodled.databinding.CoolledudFrameModeItemBinding;

public class CoolledudFrameChooseDialog extends Dialog {

    /**
     * Builds the dialog and shows it at once. currentIndex is a frame grid position where 0 means
     * no frame; frameType and speed both count from 1.
     */
    public static CoolledudFrameChooseDialog showDialog(Activity activity, int currentIndex, int frameType, int speed, FrameChooseListener listener) {
        CoolledudFrameChooseDialog dialog = new CoolledudFrameChooseDialog(activity, currentIndex, frameType, speed, listener);
        dialog.show();
        return dialog;
    }

    int mSpeed;
    /**
     * Frame type counted from 1, matching FrameTypeItem.index; the type list highlights position
     * mFrameType - 1.
     */
    int mFrameType;
    /**
     * Frame grid position: 0 for no frame, 1 to 10 for the frame items.
     */
    int mFrameIndex;
    FrameChooseListener mListener;
    CoolledudFrameChooseDialogBinding mBinding;

    public CoolledudFrameChooseDialog(@NonNull Context context, int currentIndex, int frameType, int speed, FrameChooseListener listener) {
        super(context);
        mFrameIndex = currentIndex;
        mFrameType = frameType;
        // the seek bar is zero based while the speed starts at 1
        mSpeed = speed - 1;
        mListener = listener;
    }

    /**
     * The title feature is requested before setContentView, as Android requires. Window parameters
     * are applied once the content is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledudFrameChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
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
        // A four-column grid; the decoration is given the same column count so its spacing matches
        // the layout.
        GridLayoutManager manager = new GridLayoutManager(getOwnerActivity(), 4, LinearLayoutManager.VERTICAL, false);
        mBinding.frameRv.setLayoutManager(manager);
        mBinding.frameRv.addItemDecoration(new GridSpaceItemDecoration(4, CoolLED.getInstance().dimen(R.dimen.dp_x15), CoolLED.getInstance().dimen(R.dimen.dp_x15)));
        mFrameAdapter = new FrameAdapter();
        // Each item's label comes from coolledu_frame_type_string at index - 1, so item 1 uses the
        // first string. The indexes run 1 to 10 to line up with grid positions after the no-frame
        // entry.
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
        mBinding.frameRv.setAdapter(mFrameAdapter);
        mFrameAdapter.notifyDataSetChanged();
        // The adapter reports the item's index, which equals its grid position, so one value
        // serves as both the highlight and the stored frame.
        mFrameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                mFrameAdapter.setSelectedIndex(index);
                mFrameIndex = index;
            }
        });
        // Highlights the frame passed to the constructor; a value outside 0 to 10 leaves every
        // entry unhighlighted.
        mFrameAdapter.setSelectedIndex(mFrameIndex);
        LinearLayoutManager modeManager = new LinearLayoutManager(getOwnerActivity());
        mBinding.frameTypeRv.setLayoutManager(modeManager);
        mBinding.frameTypeRv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 22));
        modeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFrameTypeAdapter = new FrameTypeAdapter();
        // One frame type entry is added per string in the array, numbered from 1, so the list
        // length follows the array.
        String[] frames = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_frame_string);
        for (int i = 0; i < frames.length; i++) {
            mFrameTypeAdapter.addData(new FrameTypeItem(R.array.coolledu_frame_string, i + 1));
        }
        mBinding.frameTypeRv.setAdapter(mFrameTypeAdapter);
        mFrameTypeAdapter.notifyDataSetChanged();
        // The adapter passes the 1-based index, so the highlight moves back one to a position:
        // choosing index 3 highlights position 2 and stores frame type 3.
        mFrameTypeAdapter.setOnItemClickListener(new FrameTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                mFrameTypeAdapter.setSelectedIndex(index - 1);
                mFrameType = index;
            }
        });
        mFrameTypeAdapter.setSelectedIndex(mFrameType - 1);
        // The label and progress are set before the seek bar listener is attached, so this
        // setProgress does not reach onProgressChanged and the label has to be filled here.
        mBinding.speedTv.setText(": " + (mSpeed + 1));
        mBinding.speedSeekBar.setProgress(mSpeed);
        mBinding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, whether from the user or not, updates both the stored
                // speed and the label; progress 0 shows 1.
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
        // Confirm reports the current choices, turning the seek bar progress back into a speed
        // counted from 1, and then closes. With no listener it only closes.
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFrameChoose(mFrameIndex, mFrameType, mSpeed + 1);
                }
                dismiss();
            }
        });
    }

    FrameAdapter mFrameAdapter;

    /**
     * Grid adapter with one more row than it has data: position 0 is drawn as the no-frame entry,
     * and position p shows data item p - 1.
     */
    static class FrameAdapter extends BaseRecyclerAdapter<FrameItem> {

        public interface OnItemClickListener {
            public void onItemClick(int index);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * Grid position to highlight, -1 for none; each change redraws every row.
         */
        private int selectedIndex = -1;

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoolledudFrameItemBinding binding = CoolledudFrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FrameItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameItemHolder h = (FrameItemHolder) holder;
            // position 0 is the "no frame" entry, data items follow it
            FrameItem tempItem = null;
            // For position 3, the data item at 2 is shown, which is the one built with index 3.
            if (position > 0) {
                tempItem = getItem(position - 1);
            }
            if (position > 0) {
                h.tv.setTextByArrayAndIndex(tempItem.arrayId, tempItem.index - 1);
                h.iv.setImageResource(tempItem.imageId);
            } else {
                h.tv.setText(R.string.no_frame);
                h.iv.setImageResource(R.drawable.ic_no_frame);
            }


            // The highlight is compared with the grid position, which lines up with the index
            // reported on click because item indexes equal positions.
            if (position == selectedIndex) {
                h.content.setBackgroundResource(R.drawable.frame_item_selected);
            } else {
                h.content.setBackgroundResource(R.drawable.frame_item_default);
            }

            // Copied to a final local so the click listener can capture it. It stays null for the
            // no-frame entry, which reports 0 instead.
            FrameItem finalTempItem = tempItem;
            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        if (position > 0) {
                            mOnItemClickListener.onItemClick(finalTempItem.index);
                        } else {
                            mOnItemClickListener.onItemClick(0);
                        }
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            // The extra row is the no-frame entry at position 0.
            return getCount() + 1;
        }

        static class FrameItemHolder extends RecyclerView.ViewHolder {

            LinearLayout content;
            AppTextView tv;
            ImageView iv;

            FrameItemHolder(@NonNull CoolledudFrameItemBinding binding) {
                super(binding.getRoot());
                content = binding.content;
                tv = binding.tv;
                iv = binding.iv;
            }
        }
    }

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

    FrameTypeAdapter mFrameTypeAdapter;

    /**
     * Horizontal list adapter whose positions map one to one onto its data, so position p holds
     * the item with index p + 1.
     */
    static class FrameTypeAdapter extends BaseRecyclerAdapter<FrameTypeItem> {

        public interface OnItemClickListener {
            public void onItemClick(int index);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        private int selectedIndex = -1;

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoolledudFrameModeItemBinding binding = CoolledudFrameModeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextModeItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameTypeItem item = getItem(position);
            TextModeItemHolder h = (TextModeItemHolder) holder;
            // The highlighted entry gets the selection drawable and every other entry a
            // transparent background, so a reused row drops an earlier highlight.
            if (position == selectedIndex) {
                h.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                h.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            h.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            h.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        // Reports the 1-based index rather than the position; the dialog turns it
                        // back into a position.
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

            TextModeItemHolder(@NonNull CoolledudFrameModeItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }

    public static class FrameTypeItem {
        int arrayId;
        int index;

        public FrameTypeItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    /**
     * The back key and outside touches do not close the dialog, so only the cancel and confirm
     * buttons do. The window spans the full width at the bottom of the screen, with a transparent
     * background behind the layout.
     */
    private void initWindowParams() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    public interface FrameChooseListener {
        /**
         * frameIndex is 0 for no frame or 1 to 10 for a frame, frameType counts from 1, and speed
         * is the seek bar progress plus 1.
         */
        void onFrameChoose(int frameIndex, int frameType, int speed);
    }
}
