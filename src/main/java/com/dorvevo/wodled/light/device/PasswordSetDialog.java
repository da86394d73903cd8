/*
 * Shows a dialog for one connected BleDevice that only its buttons can close. Confirm validates
 * the new password with PasswordCheckDialog.isPasswordValid (exactly six digits) and posts a
 * SetPasswordEvent through EventAgent without dismissing, so the dialog stays up until the
 * instance returned by show is dismissed. Cancel passes the device to the listener and then
 * dismisses.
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
import com.dorvevo.wodled.databinding.PasswordSetDialogBinding;

/**
 * Asks for a new password for a connected panel and sends it (SetPasswordEvent).
 */
public class PasswordSetDialog extends Dialog {
    PasswordSetDialogBinding mBinding;
    SetPasswordDialogListener mListener;
    BleDevice mBleDevice;

    public interface SetPasswordDialogListener {
        void onCancelSetPasswordForDevice(BleDevice bleDevice);
    }

    public static PasswordSetDialog show(SetPasswordDialogListener listener, Activity activity, BleDevice bleDevice) {
        PasswordSetDialog dialog = new PasswordSetDialog(activity, listener, bleDevice);
        dialog.show();
        return dialog;
    }

    public PasswordSetDialog(Activity activity, SetPasswordDialogListener listener, BleDevice bleDevice) {
        super(activity);
        mListener = listener;
        mBleDevice = bleDevice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since features cannot be added once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PasswordSetDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Back and outside taps are blocked, so cancel is the only user exit that reaches the
        // listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens whether or not a listener was given.
                if (mListener != null) {
                    mListener.onCancelSetPasswordForDevice(mBleDevice);
                }
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = mBinding.inputEt.getText().toString();
                // Shares the six-digit rule with PasswordCheckDialog, so one format applies when
                // setting and when checking.
                if (!PasswordCheckDialog.isPasswordValid(password)) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_format_tip));
                    return;
                }
                SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
                // The dialog stays open after posting and can be confirmed again with another
                // value.
                EventAgent.post(new DeviceManager.SetPasswordEvent(password, mBleDevice));
            }
        });
        Window window = getWindow();
        if (window != null) {
            // A transparent, wrap-content window leaves the layout's own background and size in
            // charge.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
