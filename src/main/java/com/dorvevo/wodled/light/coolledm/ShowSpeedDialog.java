/*
 * Lets the user pick a display speed with a SeekBar in a bottom dialog and passes the raw progress
 * value to a ShowSpeedListener when confirm is tapped. The label shows progress plus one, so the
 * stored and reported value is 0-based while the user sees a 1-based number. Cancel closes without
 * reporting.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.dorvevo.wodled.databinding.ShowSpeedDialogBinding;

public class ShowSpeedDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    ShowSpeedDialogBinding mBinding;
    /**
     * Raw SeekBar progress, kept in step by onProgressChanged and returned unchanged on confirm.
     */
    int mShowSpeed;
    Activity mActivity;
    ShowSpeedListener mListener;

    public static ShowSpeedDialog showDialog(Activity activity, int showSpeed, ShowSpeedListener listener) {
        ShowSpeedDialog showSpeedDialog = new ShowSpeedDialog(activity, showSpeed, listener);
        showSpeedDialog.show();
        return showSpeedDialog;
    }

    public ShowSpeedDialog(Activity activity, int showSpeed, ShowSpeedListener listener) {
        super(activity);
        mShowSpeed = showSpeed;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ShowSpeedDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // The progress is set before the listener is attached, so this call does not reach
        // onProgressChanged here, and the label is filled by hand below. If showSpeed lies outside
        // the bar's range, the bar clamps it, but mShowSpeed keeps the passed value until the bar
        // moves.
        mBinding.seekBar.setProgress(mShowSpeed);

        mBinding.seekBar.setOnSeekBarChangeListener(this);

        // A stored speed of 0 is shown as 1.
        mBinding.tv.setText(String.valueOf(mShowSpeed + 1));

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

    private void initWindowParams() {
        // Back press and outside taps are turned off, so only the cancel and confirm icons close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every progress change, user or programmatic, so confirm reports the value the
        // bar last showed.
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
