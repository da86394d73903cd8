/*
 * Shows a bottom sheet with a seek bar for choosing a graffiti display speed and reports the
 * choice through ShowSpeedListener when confirmed. The dialog itself listens to the seek bar: it
 * keeps mShowSpeed as the raw zero-based progress and displays that value plus one. Cancel closes
 * without a callback, and back presses and outside touches are ignored.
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

import androidx.annotation.NonNull;

import com.dorvevo.wodled.databinding.GraffitiShowSpeedDialogBinding;

public class GraffitiShowSpeedDialog extends Dialog implements SeekBar.OnSeekBarChangeListener{
    ShowSpeedListener mListener;
    Activity mActivity;
    /**
     * Zero-based seek bar progress, passed to the listener unchanged; a label of 3 reports 2.
     */
    int mShowSpeed;

    GraffitiShowSpeedDialogBinding mBinding;

    public static GraffitiShowSpeedDialog showDialog(Activity activity, int showSpeed, ShowSpeedListener mListener) {
        GraffitiShowSpeedDialog dialog = new GraffitiShowSpeedDialog(activity, showSpeed, mListener);
        dialog.show();
        return dialog;
    }

    public GraffitiShowSpeedDialog(@NonNull Activity activity, int showSpeed, ShowSpeedListener mListener) {
        super(activity);
        mShowSpeed = showSpeed;
        mActivity = activity;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置内容页
        mBinding = GraffitiShowSpeedDialogBinding.inflate(LayoutInflater.from(getContext()));
        // requestWindowFeature has to run before setContentView, because Android refuses feature
        // requests once content is set.
        setContentView(mBinding.getRoot());
        //初始化控件
        initView();
        //初始化window参数
        initWindowParams();
    }

    private void initView() {
        // The label is written directly because the dialog registers as the listener only after
        // setProgress; a starting value of 0 shows 1.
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
                if (null != mListener) {
                    // Reports the raw progress, not the displayed value.
                    mListener.onShowSpeedChoose(mShowSpeed);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        //设置不可点击屏幕外部取消
        setCancelable(false);
        // Only the cancel and confirm buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        //设置window宽度和底部弹出
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Anchors the full-width, content-height window at the bottom of the screen over a
            // transparent background.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for programmatic changes alike, keeping the field and the label
        // in step.
        mShowSpeed = progress;
        mBinding.tv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }

    /**
     * 回调接口
     */
    public interface ShowSpeedListener {
        /**
         * 展示速度选择回调
         */
        void onShowSpeedChoose(int showSpeed);
    }

}
