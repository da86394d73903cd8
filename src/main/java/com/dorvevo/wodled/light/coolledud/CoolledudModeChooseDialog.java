/*
 * Shows a dialog pinned to the bottom of the screen that lists the modes read from a string array
 * and lets the user highlight one. The chosen mode goes to ModeChooseListener on confirm. The
 * dialog keeps the mode in mModeIndex as a number starting at 1, while ModeAdapter highlights by
 * list position starting at 0, so each hand-off between them adds or subtracts one. Cancel closes
 * without calling the listener, and the back key and outside touches do not close the dialog.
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
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.CoolledudModeChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolledudTextModeItemBinding;

import java.util.List;

public class CoolledudModeChooseDialog extends Dialog {

    public static CoolledudModeChooseDialog showDialog(Activity activity, int currentIndex, ModeChooseListener listener) {
        CoolledudModeChooseDialog dialog = new CoolledudModeChooseDialog(activity, currentIndex, listener);
        dialog.show();
        return dialog;
    }

    int mModeIndex;
    Activity mActivity;
    ModeChooseListener mListener;
    CoolledudModeChooseDialogBinding mBinding;

    /**
     * currentIndex is the mode, counted from 1, to show as highlighted when the list opens.
     */
    public CoolledudModeChooseDialog(@NonNull Activity activity, int currentIndex, ModeChooseListener listener) {
        super(activity);
        mModeIndex = currentIndex;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledudModeChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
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
        // The Activity constructor is used because getView inflates its rows through mActivity.
        mAdapter = new ModeAdapter(mActivity);
        String[] modes = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_mode_string);
        // One entry is added per string in coolledu_mode_string, each ModeItem numbered from 1.
        for (int i = 0; i < modes.length; i++) {
            mAdapter.addData(new ModeItem(R.array.coolledu_mode_string, i + 1));
        }
        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectedIndex(position);
                mModeIndex = position + 1;
            }
        });
        // A mode outside the list's range, such as 0, gives a position that no row has, so nothing
        // is highlighted.
        mAdapter.setSelectedIndex(mModeIndex - 1);
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the last mode the user tapped, or the mode passed in if the user
                    // tapped none.
                    mListener.onModeChoose(mModeIndex);
                }
                dismiss();
            }
        });
    }

    ModeAdapter mAdapter;

    public static class ModeAdapter extends BaseAdapter<ModeItem> {
        /**
         * Mode numbers that start at 1, the same base as ModeItem.index and mModeIndex.
         */
        public static final int STATIC = 1;
        public static final int LEFT_CONTINUE = 2;
        public static final int RIGHT_CONTINUE = 3;
        public static final int UP_MODE = 4;
        public static final int DOWN_MODE = 5;
        public static final int ACCUMULATE_MODE = 6;
        public static final int PICTURE_MODE = 7;
        public static final int SHINING_MODE = 8;
        public static final int LEFT_PANNING_MODE = 9;
        public static final int RIGHT_PANNING_MODE = 10;
        public static final int LEFT_COVER_MODE = 11;
        public static final int RIGHT_COVER_MODE = 12;
        public static final int LEFT_RIGHT_MODE = 13;
        /**
         * Set only by the Activity constructor; the other two constructors leave it null, while
         * getView needs it to inflate rows.
         */
        Activity mActivity;

        public ModeAdapter(Context context) {
            super(context);
        }

        public ModeAdapter(Context context, List<ModeItem> items) {
            super(context, items);
        }

        public ModeAdapter(Activity activity) {
            super(activity);
            mActivity = activity;
        }

        /**
         * List position to highlight, -1 for none; each change redraws the list.
         */
        int selectedIndex = -1;

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            CoolledudTextModeItemBinding binding = null;
            // Rows are reused: a new row stores its binding in the view tag, and a recycled row
            // reads the binding back instead of inflating again.
            if (convertView == null) {
                binding = CoolledudTextModeItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (CoolledudTextModeItemBinding) convertView.getTag();
                view = convertView;
            }
            ModeItem item = getItem(position);
            // The label is taken from the array at index - 1, so the item numbered 1 shows the
            // first string.
            binding.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // The text colour is set in both branches so a recycled row does not keep an earlier
            // highlight.
            if (selectedIndex == position) {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_7a6aee));
            } else {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }
            return view;
        }


    }

    public static class ModeItem {
        int arrayId;
        int index;

        public ModeItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    /**
     * The window spans the full width at the bottom of the screen, with a transparent background
     * behind the layout.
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

    public interface ModeChooseListener {
        /**
         * modeIndex counts from 1, so the first mode in the list is reported as 1.
         */
        void onModeChoose(int modeIndex);
    }
}
