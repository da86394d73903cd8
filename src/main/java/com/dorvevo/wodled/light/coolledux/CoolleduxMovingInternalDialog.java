/*
 * Bottom-aligned dialog for choosing a numeric value from a list built from a maximum. The list
 * holds the maximum, then multiples of 16 counting down, then 1. The caller's current value is
 * highlighted if present, and a tap updates the highlight and mValue. Confirm passes mValue to
 * MovingInternalListener before closing. Cancel closes without a callback, and back presses and
 * outside touches do nothing.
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
import com.dorvevo.wodled.databinding.CoolleduxMovingInternalDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduxMovingInternalItemBinding;

import java.util.List;

public class CoolleduxMovingInternalDialog extends Dialog {
    Activity mActivity;
    CoolleduxMovingInternalDialogBinding mBinding;
    MovingAdapter mAdapter;
    MovingInternalListener mListener;

    public static CoolleduxMovingInternalDialog showDialog(Activity activity, int selectedMovingInternal, int max, MovingInternalListener listener) {
        CoolleduxMovingInternalDialog mModeChooseDialog = new CoolleduxMovingInternalDialog(activity, selectedMovingInternal, max, listener);
        mModeChooseDialog.show();
        return mModeChooseDialog;
    }

    /**
     * mValue is the chosen value itself, not a row position, and mMax is the top of the list.
     */
    int mValue, mMax;
    public CoolleduxMovingInternalDialog(Activity context, int selectedValue, int max, MovingInternalListener listener) {
        super(context);
        mValue = selectedValue;
        mMax = max;
        mActivity = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxMovingInternalDialogBinding.inflate(LayoutInflater.from(getContext()));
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

        mAdapter = new MovingAdapter(mActivity);
        // With max 64, count is 4 and the items are 64, 48, 32, 16, 1; with max 70 the first item
        // is 70 and the rest stay the same. Below 16, count is 0 and only max and 1 remain; max 16
        // gives 16 and 1.
        int count = mMax / 16;
        mAdapter.addData(new MovingInternalItem(mMax));
        for (int i=0; i<count-1; i++){
            mAdapter.addData(new MovingInternalItem(16 * (count - 1 - i)));
        }
        mAdapter.addData(new MovingInternalItem(1));

        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectedIndex(position);
                // Stores the row's value, so tapping the 48 row sets mValue to 48.
                mValue = mAdapter.getItem(position).index;
            }
        });


        // Highlights the first row holding the caller's value. If no row matches, nothing is
        // highlighted, but confirm still reports the initial value until the user taps a row.
        for (int i=0; i<mAdapter.getCount(); i++){
            if (mAdapter.getItem(i).index == mValue){
                mAdapter.setSelectedIndex(i);
                break;
            }
        }

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onMovingInternalChoose(mValue);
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

    public interface MovingInternalListener {
        /**
         * Called on confirm with the value of the tapped or preselected row.
         */
        void onMovingInternalChoose(int modeIndex);
    }

    public static class MovingAdapter extends BaseAdapter<MovingInternalItem>{

        Activity mActivity;
        int selectedIndex = -1;
        public MovingAdapter(Context context) {
            super(context);
        }

        public MovingAdapter(Context context, List<MovingInternalItem> data) {
            super(context, data);
        }
        /**
         * new MovingAdapter(mActivity) picks this overload for an Activity argument, and it stores
         * the Activity whose layout inflater getView uses.
         */
        public MovingAdapter(Activity context) {
            super(context);
            mActivity = context;
        }

        public void setSelectedIndex(int position){
            selectedIndex = position;
            notifyDataSetChanged();
        }

        public int getSelectedIndex(){
            return selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CoolleduxMovingInternalItemBinding itemBinding;
            if (convertView == null){
                itemBinding = CoolleduxMovingInternalItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            }else{
                itemBinding = (CoolleduxMovingInternalItemBinding) convertView.getTag();
            }

            MovingInternalItem item = getItem(position);
            itemBinding.tv.setText(String.valueOf(item.index));
            // Only the selected row gets the highlight color, and the other rows share one plain
            // color.
            if (selectedIndex == position){
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            }else{
                itemBinding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }

            return convertView;
        }
    }

    public static class MovingInternalItem{
        /**
         * Holds the displayed value itself, such as 48.
         */
        int index;
        public MovingInternalItem(int index){
            this.index = index;
        }
    }
}
