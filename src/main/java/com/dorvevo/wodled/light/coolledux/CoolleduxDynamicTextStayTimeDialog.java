/*
 * Lets the user pick a whole number of seconds by slider or, through a second input dialog, by
 * typing. mStayTime is the single working value: it starts from the caller's number and follows
 * every progress change. Typed input comes back through onStayTimeInput, which moves the slider,
 * and that move updates mStayTime and the label. Confirm hands the value to StayTimeListener, and
 * cancel drops it.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.databinding.CoolleduxDynamicTextStayTimeDialogBinding;

/**
 * Bottom picker for the dynamic text stay time, 0 to 60 seconds. Tapping the label opens
 * CoolleduxDynamicTextInputStayTimeDialog to type the seconds instead.
 */
public class CoolleduxDynamicTextStayTimeDialog extends Dialog implements SeekBar.OnSeekBarChangeListener,
        CoolleduxDynamicTextInputStayTimeDialog.StayTimeInputListener {

    CoolleduxDynamicTextStayTimeDialogBinding mBinding;

    public interface StayTimeListener {
        void onStayTimeChoose(int secs);
    }

    Activity mActivity;
    StayTimeListener mListener;
    /**
     * Working seconds value; confirm reports whatever it holds at that moment, even if the slider
     * was never moved.
     */
    int mStayTime;

    public static CoolleduxDynamicTextStayTimeDialog showDialog(Activity activity, int stayTime, StayTimeListener listener) {
        CoolleduxDynamicTextStayTimeDialog dialog = new CoolleduxDynamicTextStayTimeDialog(activity, stayTime, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxDynamicTextStayTimeDialog(@NonNull Activity activity, int stayTime, StayTimeListener listener) {
        super(activity);
        this.mStayTime = stayTime;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxDynamicTextStayTimeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // The maximum is set before the progress, so the bar clamps an incoming value above 60.
        // The listener is not attached yet, so mStayTime and the label keep the passed value until
        // the bar moves.
        mBinding.seekBar.setMax(60);
        mBinding.seekBar.setProgress(mStayTime);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.tv.setText(mStayTime + "s");
        mBinding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this dialog as the StayTimeInputListener together with the current
                // seconds, so a typed value returns through onStayTimeInput.
                CoolleduxDynamicTextInputStayTimeDialog.show(CoolleduxDynamicTextStayTimeDialog.this, mActivity, mStayTime);
            }
        });
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onStayTimeChoose(mStayTime);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStayTimeInput(int stayTime) {
        // Goes through the seek bar rather than setting mStayTime directly, so the stored value
        // and the label change together in onProgressChanged.
        mBinding.seekBar.setProgress(stayTime);
    }

    private void initWindowParams() {
        // Non-cancelable, so the two icons are the only way to close the picker.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for code-driven changes too, since fromUser is ignored; onStayTimeInput relies on
        // this. Example: progress 12 stores 12 and shows "12s".
        mStayTime = progress;
        mBinding.tv.setText(mStayTime + "s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
