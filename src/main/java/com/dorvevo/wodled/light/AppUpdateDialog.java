/*
 * Shows an update prompt built from the hardware_update_dialog binding, with the given text and
 * confirm and cancel buttons, and reports the user's choice to an UpdateListener. The constructor
 * only stores the arguments. The views are built in onCreate, which Dialog runs on the first show,
 * so the show call in showUpdateDialog is what inflates them. Each button calls the listener first
 * and then dismisses; with a null listener a button just closes the dialog.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.databinding.HardwareUpdateDialogBinding;

/**
 * App update prompt, laid out like the firmware one (hardware_update_dialog). A forced update
 * cannot be closed by back key, outside touch or a cancel button.
 */
public class AppUpdateDialog extends Dialog {
    HardwareUpdateDialogBinding mBinding;
    String mUpdateContent;
    /**
     * Read only in onCreate, so setting it after the first show does not change the window or the
     * buttons.
     */
    boolean isForceUpdate;
    UpdateListener mListener;

    public interface UpdateListener {
        void onConfirmUpdate();

        void onCancelUpdate();
    }

    public AppUpdateDialog(Context context, boolean isForceUpdate, String updateContent, UpdateListener listener) {
        super(context);
        this.isForceUpdate = isForceUpdate;
        this.mUpdateContent = updateContent;
        this.mListener = listener;
    }

    /**
     * downUrl is not used by the dialog; the listener decides where the update comes from.
     */
    public static AppUpdateDialog showUpdateDialog(Context context, boolean isForceUpdate, String downUrl,
                                                   String updateContent, UpdateListener listener) {
        AppUpdateDialog dialog = new AppUpdateDialog(context, isForceUpdate, updateContent, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = HardwareUpdateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // With a forced update, the back key and outside touches do not close the dialog and the
        // cancel button is hidden, leaving confirm as the only way out.
        setCancelable(!isForceUpdate);
        setCanceledOnTouchOutside(!isForceUpdate);
        mBinding.contentTv.setText(mUpdateContent);
        mBinding.cancelBtn.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelUpdate();
                }
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirmUpdate();
                }
                // Confirm dismisses in both modes, including a forced update, so the listener must
                // start whatever follows.
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout draw its own shape. The window is
            // full width, content height and centred.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
