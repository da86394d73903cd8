/*
 * Keeps one speed value in mShowSpeed on the seek bar's 0..950 scale, turning it into 1..100 only
 * for the label. Seek bar changes reach mShowSpeed and the label through onProgressChanged. A
 * value typed in the input dialog is mapped back to a seek bar position, and that same callback
 * then updates both. Confirm passes the raw 0..950 value to the listener. Cancel passes nothing.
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

import com.dorvevo.wodled.databinding.CoolleduxDynamicTextShowSpeedDialogBinding;

/**
 * Bottom picker for the dynamic text speed. The seek bar runs over the 0..950 values that
 * TextProgramDynamicActivity keeps, while the label shows them as 1..100. Tapping the label opens
 * CoolleduxDynamicTextInputShowSpeedDialog to type a 1..100 value instead.
 */
public class CoolleduxDynamicTextShowSpeedDialog extends Dialog implements SeekBar.OnSeekBarChangeListener,
        CoolleduxDynamicTextInputShowSpeedDialog.ShowSpeedInputListener {

    CoolleduxDynamicTextShowSpeedDialogBinding mBinding;

    public interface ShowSpeedListener {
        void onShowSpeedChoose(int showSpeed);
    }

    Activity mActivity;
    ShowSpeedListener mListener;
    /**
     * Always on the 0..950 scale, never the 1..100 one that the label shows.
     */
    int mShowSpeed;

    public static CoolleduxDynamicTextShowSpeedDialog showDialog(Activity activity, int showSpeed, ShowSpeedListener listener) {
        CoolleduxDynamicTextShowSpeedDialog dialog = new CoolleduxDynamicTextShowSpeedDialog(activity, showSpeed, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxDynamicTextShowSpeedDialog(@NonNull Activity activity, int showSpeed, ShowSpeedListener listener) {
        super(activity);
        this.mShowSpeed = showSpeed;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxDynamicTextShowSpeedDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // The max is set before the progress, so a starting value above the seek bar's default max
        // of 100 is not clamped.
        mBinding.seekBar.setMax(950);
        mBinding.seekBar.setProgress(mShowSpeed);
        // The listener is attached after the first setProgress, so the label is filled in by hand
        // on the next line.
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.tv.setText(String.valueOf(getInputSpeedFromSeekBar(mShowSpeed)));
        mBinding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the input dialog from the current label value, not from the raw speed.
                CoolleduxDynamicTextInputShowSpeedDialog.show(CoolleduxDynamicTextShowSpeedDialog.this, mActivity,
                        getInputSpeedFromSeekBar(mShowSpeed));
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
                    mListener.onShowSpeedChoose(mShowSpeed);
                }
                dismiss();
            }
        });
    }

    /**
     * 0..950 → 1..100, as TextProgramDynamicActivity.getInputSpeedFromSeekBar.
     */
    private int getInputSpeedFromSeekBar(int showSpeed) {
        // Scales 0..950 onto 0..99 and adds 1, cutting off the fraction. 0 gives 1, 950 gives 100,
        // and 475 gives 49.5, cut to 49, plus 1, so 50.
        return (int) (showSpeed / 950f * 99) + 1;
    }

    /**
     * For example, a typed 50 gives 49 / 99 × 950 ≈ 470.2, which rounds up to 471. Then 471 maps
     * back to 49.08, cut to 49, plus 1, so 50.
     */
    @Override
    public void onShowSpeedInput(int showSpeed) {
        // 1..100 → 0..950, rounded up so that getInputSpeedFromSeekBar gives back the typed value
        mBinding.seekBar.setProgress((int) Math.ceil((showSpeed - 1) / 99f * 950));
    }

    private void initWindowParams() {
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
        // Also runs for setProgress calls made in code, so typed values update mShowSpeed and the
        // label here.
        mShowSpeed = progress;
        mBinding.tv.setText(String.valueOf(getInputSpeedFromSeekBar(mShowSpeed)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
