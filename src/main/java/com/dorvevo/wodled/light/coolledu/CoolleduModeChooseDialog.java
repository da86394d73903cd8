/*
 * Shows a bottom-anchored dialog that lists display modes from a string array and reports the
 * chosen one to a listener. Mode numbers are 1-based at both ends: the incoming mode and the value
 * given to onModeChoose equal the list row plus one, while the adapter's selected index is the
 * 0-based row. Tapping a row only moves the highlight and the pending mode. The listener is called
 * only from the confirm icon, and the cancel icon dismisses without calling it.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.CoolleduModeChooseDialogBinding;
import com.dorvevo.wodled.databinding.CoolleduTextModeItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.List;

public class CoolleduModeChooseDialog extends Dialog {

    Activity mActivity;
    ModeChooseListener mListener;
    int mModeIndex;
    CoolleduModeChooseDialogBinding mBinding;
    ModeAdapter mAdapter;

    /**
     * Creates and shows the dialog in one step, and returns it so the caller can dismiss it later.
     */
    public static CoolleduModeChooseDialog showDialog(Activity activity, int modeId, ModeChooseListener listener) {
        CoolleduModeChooseDialog dialog = new CoolleduModeChooseDialog(activity, modeId, listener);
        dialog.show();
        return dialog;
    }

    /**
     * The index is a 1-based mode number. It is only stored here; the views are built later in
     * onCreate.
     */
    public CoolleduModeChooseDialog(Activity context, int index, ModeChooseListener listener) {
        super(context);
        this.mModeIndex = index;
        this.mActivity = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduModeChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mAdapter = new ModeAdapter(mActivity);
            // The array is read only for its length. Each item keeps the array id and a 1-based
            // index, and its text is resolved when the row is drawn.
            String str[] = CoolLED.getInstance().getResources().getStringArray(R.array.coolledu_mode_string);
        // MORETS devices only support the first five modes
        if (TextUtils.isEmpty(DeviceManager.DEVICE_NAME) || !DeviceManager.DEVICE_NAME.equalsIgnoreCase("MORETS"))   {
            for (int i = 0; i < str.length; i++) {
                // Row 0 becomes mode 1, row 1 becomes mode 2, and so on.
                mAdapter.addData(new ModeItem(R.array.coolledu_mode_string, i + 1));
            }
        } else {
            // The list is capped at five rows, whatever the array's length.
            for (int i = 0; i < 5; i++) {
                mAdapter.addData(new ModeItem(R.array.coolledu_mode_string, i + 1));
            }
        }

        mBinding.lv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, tapping the third row sets the highlight to 2 and the pending mode
                // to 3.
                mAdapter.setSelectedIndex(i);
                mModeIndex = i + 1;
            }
        });
        // This converts the incoming mode to a row. Mode 1 highlights row 0, and mode 0 gives -1,
        // which highlights nothing.
        mAdapter.setSelectedIndex(mModeIndex - 1);

        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If there is no listener, confirm still closes the dialog.
                if (mListener != null) {
                    mListener.onModeChoose(mModeIndex);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // The back key and taps outside the dialog do not close it, so only the two icons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class ModeAdapter extends BaseAdapter<ModeItem> {
        Activity mActivity;
        public static final int STATIC = 1, LEFT_CONTINUE = 2, RIGHT_CONTINUE = 3,
        UP_MODE = 4,DOWN_MODE = 5,ACCUMULATE_MODE = 6
        ,PICTURE_MODE = 7,SHINING_MODE = 8;
        public static final int LEFT_PANNING_MODE = 9, RIGHT_PANNING_MODE = 10;
        public static final int LEFT_COVER_MODE = 11, RIGHT_COVER_MODE = 12;
        public static final int LEFT_RIGHT_MODE = 13;
        /**
         * A value of -1 matches no position, so no row is drawn as selected.
         */
        int selectedIndex = -1;

        public ModeAdapter(Context context) {
            super(context);
        }

        public ModeAdapter(Context context, List<ModeItem> list){
            super(context, list);
        }

        /**
         * This is the only constructor that sets mActivity, and getView needs it to inflate rows.
         */
        public ModeAdapter(Activity activity){
            super(activity);
            this.mActivity = activity;
        }

        /**
         * Redrawing the list moves the highlight immediately.
         */
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return this.selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            CoolleduTextModeItemBinding binding;
            // New rows keep their binding in the view tag, so recycled rows reuse it without
            // another lookup.
            if (convertView == null) {
                binding = CoolleduTextModeItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                view = convertView;
                binding = (CoolleduTextModeItemBinding) view.getTag();
            }
            ModeItem item = getItem(position);
            // Subtracting one turns the 1-based mode back into a 0-based array position.
            binding.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // The selected row is drawn in the highlight color, and every other row is drawn
            // white.
            if (selectedIndex == position) {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ec52d5));
            } else {
                binding.tv.setTextColor(CoolLED.getInstance().color(R.color.color_ffffff));
            }
            return view;
        }
    }

    public interface ModeChooseListener {
        /**
         * The index is the 1-based mode number, that is, the row plus one.
         */
        void onModeChoose(int index);
    }

    /**
     * Pairs a string-array resource id with a 1-based position in that array.
     */
    public static class ModeItem {
        public ModeItem(int id, int index) {
            arrayId = id;
            this.index = index;
        }

        int arrayId;
        int index;
    }
}
