/*
 * Shows a bottom sheet that lists the modes from the mode_32_string array and reports the chosen
 * one through ModeChooseListener. The caller passes a 1-based mode number, and onCreate builds a
 * ModeAdapter with one ModeItem per array entry. The adapter highlights the row for that number
 * minus one. Row taps move both the highlight and mModeIndex. Confirm hands mModeIndex to the
 * listener and closes the dialog, while the cancel icon closes it without a callback.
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
import android.widget.AdapterView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.ModeChooseDialogBinding;
import com.dorvevo.wodled.databinding.TextModeItem32Binding;

import java.util.List;

public class ModeChooseDialog extends Dialog {
    ModeAdapter mAdapter;
    ModeChooseDialogBinding mBinding;
    /**
     * 1-based mode number: the list position plus one.
     */
    int mModeIndex;
    Activity mActivity;
    ModeChooseListener mListener;

    /**
     * Builds and shows the dialog in one step and returns it so the caller can dismiss it later.
     */
    public static ModeChooseDialog showDialog(Activity activity,int modeIndex,ModeChooseListener listener){
        ModeChooseDialog dialog = new ModeChooseDialog(activity,modeIndex,listener);
        dialog.show();
        return dialog;
    }

    public ModeChooseDialog(Activity context,int modeIndex,ModeChooseListener listener) {
        super(context);
        mModeIndex = modeIndex;
        mActivity = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ModeChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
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
        // This uses the Activity constructor because it is the only one that sets mActivity, which
        // getView needs for inflating rows.
        mAdapter = new ModeAdapter(mActivity);
        String[] mode32Arr = CoolLED.getInstance().getResources().getStringArray(R.array.mode_32_string);
        // Each ModeItem stores a 1-based index (i+1), matching the numbering of mModeIndex.
        for (int i = 0; i < mode32Arr.length; i++) {
            mAdapter.addData(new ModeItem(R.array.mode_32_string,i+1));
        }
        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlight is 0-based while mModeIndex is 1-based, so tapping
                // position 4 selects mode 5.
                mAdapter.setSelectedIndex(position);
                mModeIndex = position+1;
            }
        });
        // The initial highlight is converted to a list position: mode 3 highlights row 2. If
        // modeIndex is 0, this gives -1, so no row is highlighted and confirm reports 0 unless a
        // row is tapped.
        mAdapter.setSelectedIndex(mModeIndex-1);
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, confirm only closes the dialog.
                if (mListener!=null){
                    mListener.onModeChoose(mModeIndex);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams(){
        // Back and outside touches are disabled, so only the confirm and cancel icons can close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // The transparent window background lets the layout's own background show, and the
            // dialog spans the full width at the bottom of the screen.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface ModeChooseListener{
        void onModeChoose(int mode);
    }


    /**
     * The numbered constants are 1-based mode values like mModeIndex and are not referenced inside
     * this class.
     */
    public static class ModeAdapter extends BaseAdapter<ModeItem>{
        public static final int STATIC = 1;
        public static final int LEFT_CONTINUE = 2;
        public static final int RIGHT_CONTINUE = 3;
        public static final int UP_MODE = 4;
        public static final int DOWN_MODE = 5;
        public static final int ACCUMULATE_MODE = 6;//叠加
        public static final int PICTURE_MODE = 7;//图画
        public static final int SHINING_MODE = 8;//闪亮

        public static final int LEFT_PANNING_MODE = 9;
        public static final int RIGHT_PANNING_MODE = 10;

        public static final int LEFT_COVER_MODE = 11;
        public static final int RIGHT_COVER_MODE = 12;
        public static final int LEFT_RIGHT_MODE = 13;

        Activity mActivity;

        public ModeAdapter(Context context) {
            super(context);
        }

        public ModeAdapter(Context context, List<ModeItem> mList) {
            super(context, mList);
        }

        public ModeAdapter(Activity activity) {
            super(activity);
            mActivity = activity;
        }

        /**
         * Holds a 0-based row position, and -1 means no row is highlighted. Setting it refreshes
         * every visible row so the old highlight is cleared.
         */
        int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            TextModeItem32Binding binding;
            // Row views are recycled: a new row stores its binding as the view tag, so a reused
            // convertView gets its binding back without inflating again.
            if (convertView == null){
                binding = TextModeItem32Binding.inflate(mActivity.getLayoutInflater(),null,false);
                view = binding.getRoot();
                view.setTag(binding);
            }else{
                binding = (TextModeItem32Binding) convertView.getTag();
                view = convertView;
            }
            ModeItem modeItem = getItem(position);
            // The stored 1-based index is shifted back to a 0-based position in the string array.
            binding.tv.setTextByArrayAndIndex(modeItem.arrayId,modeItem.index-1);
            if (selectedIndex == position){
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            }else{
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }
            return view;
        }
    }

    public static class ModeItem{
        int arrayId;
        int index;
        public ModeItem(int arrayId,int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }
}
