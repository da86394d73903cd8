/*
 * Edits a device's display name: the field starts from the given name, and confirm trims the
 * input, rejects an empty result with a toast and otherwise passes the MAC and the new name to the
 * listener before dismissing. Unlike the password dialogs it stays cancelable, so back or an
 * outside tap closes it without calling the listener.
 */
package com.dorvevo.wodled.light.device;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.RenameDialogBinding;

/**
 * Edits the alias shown for a device (stored by the listener under the device MAC).
 */
public class RenameDialog extends Dialog {
    RenameDialogBinding mBinding;
    RenameListener mListener;
    String mDeviceMac;
    String mName;

    public interface RenameListener {
        void onRename(String deviceMac, String newName);
    }

    public static RenameDialog show(Activity activity, String deviceMac, String name, RenameListener listener) {
        RenameDialog dialog = new RenameDialog(activity, deviceMac, name, listener);
        dialog.show();
        return dialog;
    }

    public RenameDialog(Activity activity, String deviceMac, String name, RenameListener listener) {
        super(activity);
        mDeviceMac = deviceMac;
        mName = name;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as the window requires features before content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = RenameDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // A null name leaves the field empty.
        if (mName != null) {
            mBinding.inputEt.setText(mName);
        }
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, and the listener is not told.
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = mBinding.inputEt.getText().toString().trim();
                // After trimming, whitespace-only input counts as empty, for example "   ", and
                // keeps the dialog open.
                if (TextUtils.isEmpty(newName)) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.input_device_name_empty));
                    return;
                }
                SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
                // Without a listener the name is dropped, but the dialog still closes.
                if (mListener != null) {
                    mListener.onRename(mDeviceMac, newName);
                }
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // The transparent background and wrap-content size let the inflated layout set the
            // dialog's look.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
