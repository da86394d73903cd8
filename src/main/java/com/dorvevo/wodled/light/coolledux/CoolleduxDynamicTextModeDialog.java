/*
 * Shows every entry of the mode array in a list, highlights one, and reports the highlighted index
 * when confirm is pressed. The caller gives the starting index. Taps only move the highlight and
 * update mModeIndex, and the listener hears nothing until confirm. Cancel closes the dialog
 * without a callback. Back and outside taps do not close it.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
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
import com.dorvevo.wodled.databinding.CoolleduxDynamicTextModeDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduxDynamicTextModeItemBinding;

/**
 * Bottom dialog for picking a dynamic text mode from R.array.dynamic_text_mode_list. Unlike
 * CoolleduxModeChooseDialog the mode index is 0-based, the same as the list position.
 */
public class CoolleduxDynamicTextModeDialog extends Dialog {
    Activity mActivity;
    CoolleduxDynamicTextModeDialogBinding mBinding;
    DynamicTextModeAdapter mAdapter;
    DynamicTextModeChooseListener mListener;
    /**
     * The index that confirm reports. It starts as the caller's value and changes on each tap.
     */
    int mModeIndex;

    public interface DynamicTextModeChooseListener {
        void onDynamicTextModeChoose(int modeIndex);
    }

    public static CoolleduxDynamicTextModeDialog showDialog(Activity activity, int selectedModeIndex, DynamicTextModeChooseListener listener) {
        CoolleduxDynamicTextModeDialog dialog = new CoolleduxDynamicTextModeDialog(activity, selectedModeIndex, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxDynamicTextModeDialog(Activity context, int selectedModeIndex, DynamicTextModeChooseListener listener) {
        super(context);
        // If nothing is tapped, confirm returns this value unchanged. A value outside the list
        // highlights no row.
        mModeIndex = selectedModeIndex;
        mActivity = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxDynamicTextModeDialogBinding.inflate(LayoutInflater.from(getContext()));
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
        mAdapter = new DynamicTextModeAdapter(mActivity);
        // Only the array's length is used here. Each row gets its own position as its item, so
        // item i stands for entry i.
        String[] modes = CoolLED.getInstance().getResources().getStringArray(R.array.dynamic_text_mode_list);
        for (int i = 0; i < modes.length; i++) {
            mAdapter.addData(i);
        }
        mBinding.lv.setAdapter(mAdapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog's index and the adapter's highlight are set together so they cannot
                // drift apart.
                mModeIndex = position;
                mAdapter.setSelectedIndex(position);
            }
        });
        // Highlights the starting mode before the list is first drawn.
        mAdapter.setSelectedIndex(mModeIndex);
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDynamicTextModeChoose(mModeIndex);
                }
                // Dismisses even when there is no listener, so confirm always closes the dialog.
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // Together with the next line, this leaves only the cancel and confirm buttons to close
        // the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Items are the 0-based positions in R.array.dynamic_text_mode_list.
     */
    static class DynamicTextModeAdapter extends BaseAdapter<Integer> {
        Activity mActivity;
        /**
         * -1 highlights no row.
         */
        int selectedIndex = -1;

        DynamicTextModeAdapter(Activity activity) {
            super(activity);
            mActivity = activity;
        }

        /**
         * Redraws every row so the old highlight is cleared and the new one is drawn.
         */
        void setSelectedIndex(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CoolleduxDynamicTextModeItemBinding itemBinding;
            // Recycled rows keep their binding in the view tag, so a layout is inflated only for
            // new rows.
            if (convertView == null) {
                itemBinding = CoolleduxDynamicTextModeItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (CoolleduxDynamicTextModeItemBinding) convertView.getTag();
            }
            // Text for the row is looked up from the same array by the item's index.
            itemBinding.tv.setTextByArrayAndIndex(R.array.dynamic_text_mode_list, getItem(position));
            // Both branches set the color, because a recycled row may still carry the highlight
            // from its last position.
            if (selectedIndex == position) {
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            } else {
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }
            return convertView;
        }
    }
}
