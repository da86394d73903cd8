/*
 * Lets the user pick a drive state from a list of names in resources, with the caller's current
 * state highlighted. showDialog builds and shows the dialog. onCreate fills a DriveStateAdapter
 * with the names, and the adapter compares each 1-based row with mDriveState to pick its text
 * color.
 */
package com.dorvevo.wodled.light.coolledud;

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

import androidx.annotation.NonNull;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.databinding.ChooseDriveStateDialogBinding;
import com.dorvevo.wodled.databinding.DriveStateItemBinding;

/**
 * Bottom sheet listing the drive states (R.array.drive_state). Tapping one reports its 1-based
 * state (forward 1 ... emergency 5) and closes; cancel closes without a choice.
 */
public class ChooseDriveStateDialog extends Dialog {

    /**
     * Returns the shown instance so the caller can dismiss it later.
     */
    public static ChooseDriveStateDialog showDialog(Activity activity, int currentState, DriveStateChooseListener listener) {
        ChooseDriveStateDialog dialog = new ChooseDriveStateDialog(activity, currentState, listener);
        dialog.show();
        return dialog;
    }

    Activity mActivity;
    int mDriveState;
    DriveStateChooseListener mListener;
    ChooseDriveStateDialogBinding mBinding;

    public ChooseDriveStateDialog(@NonNull Activity activity, int currentState, DriveStateChooseListener listener) {
        super(activity);
        mActivity = activity;
        // Uses the same 1-based numbering as the reported choice. A value of 0 or one beyond the
        // list highlights no row.
        mDriveState = currentState;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ChooseDriveStateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final DriveStateAdapter adapter = new DriveStateAdapter(mActivity);
        // The order of the resource array sets the numbering, so reordering it changes which state
        // each row reports.
        for (String state : CoolLED.getInstance().getResources().getStringArray(R.array.drive_state)) {
            adapter.addData(state);
        }
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener, tapping a row only closes the dialog.
                if (mListener != null) {
                    // Converts the 0-based row to the 1-based state, so the first row reports 1.
                    mListener.onDriveStateChoose(position + 1);
                }
                dismiss();
            }
        });
        // Set after setContentView. The dialog is transparent, pinned to the bottom and as wide as
        // the screen.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    class DriveStateAdapter extends BaseAdapter<String> {

        DriveStateAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DriveStateItemBinding binding;
            // Each row's binding is stored in its tag, so a recycled row reuses it instead of
            // inflating again.
            if (convertView == null) {
                binding = DriveStateItemBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (DriveStateItemBinding) convertView.getTag();
            }
            binding.tv.setText(getItem(position));
            // The current state is highlighted like the selected mode in CoolledudModeChooseDialog.
            binding.tv.setTextColor(CoolLED.getInstance().color(position + 1 == mDriveState ? R.color.color_7a6aee : R.color.color_ffffff));
            return binding.getRoot();
        }
    }

    public interface DriveStateChooseListener {
        void onDriveStateChoose(int driveState);
    }
}
