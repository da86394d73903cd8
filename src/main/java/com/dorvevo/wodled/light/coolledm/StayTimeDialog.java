/*
 * Lets the user pick a stay time with a SeekBar in a bottom dialog and passes the raw progress to
 * a StayTimeListener on confirm; cancel closes without reporting. The label shows the progress
 * value itself with an s suffix, e.g. progress 5 reads 5s, and that same number is what the
 * listener receives.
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

import com.dorvevo.wodled.databinding.StayTimeDialogBinding;

public class StayTimeDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    /**
     * Raw progress in the same units the label shows; it starts as the value passed in and changes
     * only through onProgressChanged.
     */
    int mStayTime;
    Activity mActivity;
    StayTimeListener mListener;
    StayTimeDialogBinding mBinding;

    public static StayTimeDialog showDialog(Activity activity, int stayTime, StayTimeListener listener) {
        StayTimeDialog stayTimeDialog = new StayTimeDialog(activity, stayTime, listener);
        stayTimeDialog.show();
        return stayTimeDialog;
    }

    public StayTimeDialog(Activity activity, int stayTime, StayTimeListener listener) {
        super(activity);
        mStayTime = stayTime;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = StayTimeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // The progress is set before the listener is attached, so this call does not reach
        // onProgressChanged here, and the label is filled by hand below. If stayTime lies outside
        // the bar's range, the bar clamps it, but mStayTime keeps the passed value until the bar
        // moves.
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
                    mListener.onStayTimeChoose(mStayTime);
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
        // Runs for user drags and programmatic changes alike, keeping mStayTime, the label and the
        // reported value the same.
        mStayTime = progress;
        mBinding.tv.setText(mStayTime +"s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface StayTimeListener {
        void onStayTimeChoose(int stayTime);
    }
}
