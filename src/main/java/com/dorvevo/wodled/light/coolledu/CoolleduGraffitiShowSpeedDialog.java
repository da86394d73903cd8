/*
 * Shows a bottom-anchored dialog with a seek bar for the graffiti display speed, and passes the
 * chosen value to ShowSpeedListener when confirm is tapped. Cancel closes it without reporting.
 * The dialog is itself the seek bar listener and keeps the progress in mShowSpeed.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import com.dorvevo.wodled.databinding.CoolleduGraffitiShowSpeedDialogBinding;

/**
 * CoolLEDU 涂鸦显示速度对话框
 */
public class CoolleduGraffitiShowSpeedDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    CoolleduGraffitiShowSpeedDialogBinding mBinding;

    Activity mActivity;
    ShowSpeedListener mListener;
    /**
     * Holds raw seek bar progress both ways: the caller's value becomes the progress and the
     * listener gets the progress back unchanged, while only the label adds one. A value of 2 shows
     * as 3 and is reported as 2.
     */
    int mShowSpeed;

    public static CoolleduGraffitiShowSpeedDialog showDialog(Activity activity, int showSpeed, ShowSpeedListener showSpeedListener) {
        CoolleduGraffitiShowSpeedDialog dialog = new CoolleduGraffitiShowSpeedDialog(activity, showSpeed, showSpeedListener);
        dialog.show();
        return dialog;
    }

    public CoolleduGraffitiShowSpeedDialog(Activity activity, int shotSpeed, ShowSpeedListener showSpeedListener) {
        super(activity);
        mShowSpeed = shotSpeed;
        mActivity = activity;
        mListener = showSpeedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduGraffitiShowSpeedDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // Progress is set before this dialog is registered as listener, so the starting value does
        // not run onProgressChanged and the label is filled in separately below.
        mBinding.seekBar.setProgress(mShowSpeed);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.tv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShowSpeedChoose(mShowSpeed);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // The back key cannot close the dialog either, so it closes only through the cancel or
        // confirm buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);    //点外部不可以dismiss
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps mShowSpeed in step with the bar for every change, whether made by the user or in
        // code.
        mShowSpeed = progress;
        mBinding.tv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface ShowSpeedListener {
        void onShowSpeedChoose(int showSpeed);
    }
}
