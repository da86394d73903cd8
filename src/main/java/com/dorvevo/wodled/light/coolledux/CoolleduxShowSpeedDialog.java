/*
 * Bottom-sheet dialog that lets the user pick a show speed on a seek bar and reports it through
 * ShowSpeedListener once confirmed. showDialog builds and shows it; onCreate then inflates the
 * binding, fills the views from the passed speed and sizes the window. Each bar move is copied
 * into mShowSpeed by onProgressChanged, and the confirm button hands that field to the listener
 * before dismissing, while cancel dismisses with no callback.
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

import com.dorvevo.wodled.databinding.CoolleduxShowSpeedDialogBinding;

public class CoolleduxShowSpeedDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    /**
     * Null until onCreate inflates it; onProgressChanged writes through it, which works only
     * because the seek bar listener is attached after inflation.
     */
    CoolleduxShowSpeedDialogBinding mBinding;

    public interface ShowSpeedListener {
        void onShowSpeedChoose(int showSpeed);
    }

    Activity mActivity;
    ShowSpeedListener mListener;
    /**
     * Zero-based speed: the label shows it plus one, so 0 reads as 1 and 49 reads as 50.
     */
    int mShowSpeed;

    public static CoolleduxShowSpeedDialog showDialog(Activity activity, int showSpeed, ShowSpeedListener listener) {
        CoolleduxShowSpeedDialog dialog = new CoolleduxShowSpeedDialog(activity, showSpeed, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxShowSpeedDialog(@NonNull Activity activity, int showSpeed, ShowSpeedListener listener) {
        super(activity);
        this.mShowSpeed = showSpeed;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxShowSpeedDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Progress is set before the listener is attached, so the label is filled in by hand on
        // the next lines. If the seek bar clamps the value, mShowSpeed still holds the passed
        // value until the user moves the bar.
        // The text program stores this value plus 206 in one byte, so it runs from 0 to 49.
        mBinding.seekBar.setMax(49);
        mBinding.seekBar.setProgress(mShowSpeed);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.tv.setText(String.valueOf(mShowSpeed+1));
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
        // With both turned off, the dialog closes only through the cancel or confirm buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            // Pinned to the bottom edge at full width, with the transparent background letting the
            // layout's own shape show.
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress calls from code update the stored value and the
        // label too.
        mShowSpeed = progress;
        mBinding.tv.setText(String.valueOf(this.mShowSpeed+1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
