/*
 * Bottom-aligned dialog that lists the display modes named in a string-array resource and lets the
 * user pick one. Mode numbers are 1-based. The caller passes the current mode, and the list
 * highlights row mode - 1. A tap updates both the highlight and mModeIndex, and confirm hands
 * mModeIndex to ModeChooseListener before closing. Cancel closes without calling the listener, and
 * back presses and outside touches are ignored, so the user leaves only through these two buttons.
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
import android.view.WindowManager;
import android.widget.AdapterView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.CoolleduxModeChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduxTextModeItemBinding;

import java.util.List;

public class CoolleduxModeChooseDialog extends Dialog {
    Activity mActivity;
    CoolleduxModeChooseDialogBinding mBinding;
    ModeAdapter mAdapter;
    ModeChooseListener mListener;

    /**
     * Builds and shows the dialog at once, and returns the instance so the caller can dismiss it
     * later.
     */
    public static CoolleduxModeChooseDialog showDialog(Activity activity, int selectedModeIndex, ModeChooseListener listener) {
        CoolleduxModeChooseDialog mModeChooseDialog = new CoolleduxModeChooseDialog(activity, selectedModeIndex, listener);
        mModeChooseDialog.show();
        return mModeChooseDialog;
    }

    /**
     * Currently chosen mode, 1-based; it starts at the caller's value and is what confirm reports.
     */
    int mModeIndex;
    public CoolleduxModeChooseDialog(Activity context, int selectedModeIndex, ModeChooseListener listener) {
        super(context);
        mModeIndex = selectedModeIndex;
        mActivity = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxModeChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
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

        mAdapter = new ModeAdapter(mActivity);
        String[] modes = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_mode_string);
        // Adds one item per array entry, numbered from 1, so a 13-entry array yields items 1 to
        // 13.
        for (int i=0; i<modes.length; i++){
            mAdapter.addData(new ModeItem(R.array.coolledu_mode_string, i+1));
        }

        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectedIndex(position);
                // Turns the 0-based row into a 1-based mode, so row 4 becomes mode 5.
                mModeIndex = position + 1;
            }
        });

        // Turns the 1-based mode into a 0-based row, so mode 3 highlights row 2.
        mAdapter.setSelectedIndex(mModeIndex - 1);

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onModeChoose(mModeIndex);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams(){
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface ModeChooseListener{
        void onModeChoose(int modeIndex);
    }

    public static class ModeAdapter extends BaseAdapter<ModeItem>{
        /**
         * Mode numbers run from STATIC = 1 to LEFT_RIGHT_MODE = 13, with the same 1-based
         * numbering the dialog uses.
         */
        public static final int STATIC = 1;
        public static final int LEFT_CONTINUE = STATIC + 1;
        public static final int RIGHT_CONTINUE = LEFT_CONTINUE + 1;

        public static final int UP_MODE = RIGHT_CONTINUE + 1;
        public static final int DOWN_MODE = UP_MODE + 1;
        public static final int ACCUMULATE_MODE = DOWN_MODE + 1;
        public static final int PICTURE_MODE = ACCUMULATE_MODE + 1;
        public static final int SHINING_MODE = PICTURE_MODE + 1;

        public static final int LEFT_PANNING_MODE = SHINING_MODE + 1;
        public static final int RIGHT_PANNING_MODE = LEFT_PANNING_MODE + 1;
        public static final int LEFT_COVER_MODE = RIGHT_PANNING_MODE + 1;
        public static final int RIGHT_COVER_MODE = LEFT_COVER_MODE + 1;
        public static final int LEFT_RIGHT_MODE = RIGHT_COVER_MODE + 1;

        Activity mActivity;
        int selectedIndex = -1;
        public ModeAdapter(Context context) {
            super(context);
        }

        public ModeAdapter(Context context, List<ModeItem> data) {
            super(context, data);
        }
        /**
         * new ModeAdapter(mActivity) picks this overload because an Activity argument matches it
         * most closely. It keeps the Activity whose layout inflater getView uses.
         */
        public ModeAdapter(Activity context) {
            super(context);
            mActivity = context;
        }

        /**
         * Redraws the whole list, and -1 clears the highlight.
         */
        public void setSelectedIndex(int position){
            selectedIndex = position;
            notifyDataSetChanged();
        }

        public int getSelectedIndex(){
            return selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CoolleduxTextModeItemBinding itemBinding;
            // A recycled row reuses the binding stored in its tag instead of inflating again.
            if (convertView == null){
                itemBinding = CoolleduxTextModeItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            }else{
                itemBinding = (CoolleduxTextModeItemBinding) convertView.getTag();
            }

            ModeItem item = getItem(position);
            // index - 1 turns the 1-based mode back into the array position.
            itemBinding.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            if (selectedIndex == position){
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            }else{
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }

            return convertView;
        }
    }

    /**
     * Points at one entry of a string-array resource; index is 1-based.
     */
    public static class ModeItem{
        int arrayId;
        int index;
        public ModeItem(int arrayId, int index){
            this.arrayId = arrayId;
            this.index = index;

        }

    }
}
