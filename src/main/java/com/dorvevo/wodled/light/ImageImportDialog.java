/*
 * Shows a confirm dialog before an image import and keeps two stored flags that decide whether it
 * should appear again. Callers check isImageImportDialogNeedToShow before showing it. Confirming
 * clears the next-time flag, and setNextTimeNeedToShow sets it again. The checkbox writes a
 * "never" flag that overrides both.
 */
package com.dorvevo.wodled.light;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.databinding.ImageImportDialogBinding;

public class ImageImportDialog extends Dialog {
    private static final String TAG = ImageImportDialog.class.getSimpleName();

    /**
     * Keys are built from the simple class name, so renaming the class changes the keys and
     * previously stored choices are no longer read.
     */
    private static final String IS_NEVER_NEED_TO_SHOE_KEY = "IS_"+TAG+"_NEVER_NEED_TO_SHOE_KEY";
    private static final String IS_NEXTTIME_NEED_TO_SHOE_KEY = "IS_"+TAG+"_NEXTTIME_NEED_TO_SHOE_KEY";

    /**
     * Null when built with the single-argument constructor, so confirm then only saves the flag
     * and closes.
     */
    OnConfirmListener mListener;
    ImageImportDialogBinding mViewBinding;

    public ImageImportDialog(Context context) {
        super(context);
    }

    public static void showDialog(Activity context, OnConfirmListener listener) {
        ImageImportDialog dialog = new ImageImportDialog(context,listener);
        dialog.show();
    }

    public ImageImportDialog(Activity activity, OnConfirmListener listener) {
        super(activity);
        mListener = listener;

    }

    /**
     * The never flag, default false, overrides everything; otherwise the next-time flag decides,
     * default true, so the dialog shows before anything is saved. Example: after a confirm,
     * never=false and next=false give false; a ticked box gives never=true, which returns false
     * whatever next holds.
     */
    public static boolean isImageImportDialogNeedToShow(){
        boolean isNeverNeedToShow = CoolLED.getInstance().readBoolean(IS_NEVER_NEED_TO_SHOE_KEY,false);
        boolean isNextTimeNeedToShow = CoolLED.getInstance().readBoolean(IS_NEXTTIME_NEED_TO_SHOE_KEY,true);
        CLog.i(TAG,"isNeverNeedToShow>>>"+isNeverNeedToShow);
        CLog.i(TAG,"isNextTimeNeedToShow>>>"+isNextTimeNeedToShow);
        if (isNeverNeedToShow){
            return false;
        }
        return isNextTimeNeedToShow;
    }

    /**
     * Re-arms the dialog only while the never flag is unset, so a ticked box stays in force.
     */
    public static void setNextTimeNeedToShow(){
        boolean isNeverNeedToShow = CoolLED.getInstance().readBoolean(IS_NEVER_NEED_TO_SHOE_KEY,false);
        CLog.i(TAG,"isNeverNeedToShow>>>"+isNeverNeedToShow);
        if (!isNeverNeedToShow){
            CoolLED.getInstance().savePreference(IS_NEXTTIME_NEED_TO_SHOE_KEY,true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mViewBinding = ImageImportDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mViewBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // Closing by back press or an outside tap writes no flag, so the dialog is still due to
        // show next time.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mViewBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onConfirmClick();
                }
                // Saved after the listener runs; hides the dialog until setNextTimeNeedToShow is
                // called.
                CoolLED.getInstance().savePreference(IS_NEXTTIME_NEED_TO_SHOE_KEY,false);
                dismiss();
            }
        });
        mViewBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on every toggle rather than on confirm, so ticking the box and then
                // closing the dialog another way still stores the choice.
                CoolLED.getInstance().savePreference(IS_NEVER_NEED_TO_SHOE_KEY,isChecked);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirmClick();
    }

    private void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
