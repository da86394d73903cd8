/*
 * Shows a dialog for one BleDevice that only its two buttons can close. Confirm checks the typed
 * text with isPasswordValid and, if it passes, posts a CheckPasswordEvent through EventAgent while
 * leaving the dialog open, so whoever holds the instance returned by show must dismiss it. Cancel
 * hands the device to the listener and then dismisses. PasswordSetDialog reuses the same check.
 */
package com.dorvevo.wodled.light.device;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.PasswordCheckDialogBinding;

/**
 * Asks for the password of a panel that refused the stored one and checks the typed one
 * (CheckPasswordEvent kind 2). Cancel gives the device back to the listener to disconnect.
 */
public class PasswordCheckDialog extends Dialog {
    PasswordCheckDialogBinding mBinding;
    CheckPasswordDialogListener mListener;
    BleDevice mBleDevice;

    public interface CheckPasswordDialogListener {
        void onCancelCheckPasswordForDevice(BleDevice bleDevice);
    }

    public static PasswordCheckDialog show(CheckPasswordDialogListener listener, Activity activity, BleDevice bleDevice) {
        PasswordCheckDialog dialog = new PasswordCheckDialog(activity, listener, bleDevice);
        dialog.show();
        return dialog;
    }

    public PasswordCheckDialog(Activity activity, CheckPasswordDialogListener listener, BleDevice bleDevice) {
        super(activity);
        mListener = listener;
        mBleDevice = bleDevice;
    }

    /**
     * A panel password is 6 digits.
     */
    static boolean isPasswordValid(String password) {
        // matches needs the whole string to fit, so "123456" passes while "12345", "1234567" and
        // "12345a" fail.
        return password.matches("\\d{6}");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PasswordCheckDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Back and outside taps cannot close it, so cancel is the only way for the user to leave
        // and get the listener called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, cancel still dismisses the dialog.
                if (mListener != null) {
                    mListener.onCancelCheckPasswordForDevice(mBleDevice);
                }
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = mBinding.inputEt.getText().toString();
                if (!isPasswordValid(password)) {
                    // On a bad format the dialog stays open with the input kept, so the user can
                    // correct it.
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_format_tip));
                    return;
                }
                SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
                // Confirm does not dismiss; a wrong password can be typed again in the same
                // dialog.
                EventAgent.post(new DeviceManager.CheckPasswordEvent(DeviceManager.CheckPasswordEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD,
                        password, mBleDevice));
            }
        });
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the layout's own background show, and WRAP_CONTENT
            // sizes the window to that layout.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
