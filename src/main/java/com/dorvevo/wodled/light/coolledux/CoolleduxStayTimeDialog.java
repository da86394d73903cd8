/*
 * Bottom-sheet dialog for choosing how many seconds something stays shown, reported through
 * StayTimeListener on confirm. showDialog creates and shows it; onCreate inflates the binding,
 * fills the bar and label from the passed time, and sets up the window. onProgressChanged keeps
 * mStayTime in step with the bar, the confirm button hands it to the listener and dismisses, and
 * cancel dismisses without reporting.
 */
package com.dorvevo.wodled.light.coolledux;

import android.annotation.SuppressLint;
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

import com.dorvevo.wodled.databinding.CoolleduxStayTimeDialogBinding;

public class CoolleduxStayTimeDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    CoolleduxStayTimeDialogBinding mBinding;

    public interface StayTimeListener {
        void onStayTimeChoose(int secs);
    }

    Activity mActivity;
    StayTimeListener mListener;
    /**
     * Seconds, equal to the bar's progress with no offset: progress 5 is shown as "5s" and
     * reported as 5.
     */
    int mStayTime;

    public static CoolleduxStayTimeDialog showDialog(Activity activity, int stayTime, StayTimeListener listener) {
        CoolleduxStayTimeDialog dialog = new CoolleduxStayTimeDialog(activity, stayTime, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxStayTimeDialog(@NonNull Activity activity, int stayTime, StayTimeListener listener) {
        super(activity);
        this.mStayTime = stayTime;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxStayTimeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Only the progress is set here, so the allowed range is the seek bar's own maximum; the
        // value is set before the listener is attached, hence the label on the next line is filled
        // in by hand.
        mBinding.seekBar.setProgress(mStayTime);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.tv.setText(mStayTime + "s");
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
                    // A null listener is allowed: confirm then just closes the dialog.
                    mListener.onStayTimeChoose(mStayTime);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // Back key and outside touches are ignored, leaving the two buttons as the only way to
        // close.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mStayTime = progress;
        mBinding.tv.setText(this.mStayTime + "s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
