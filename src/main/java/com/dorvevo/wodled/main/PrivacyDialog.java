/*
 * Asks for privacy consent in a dialog the user can close only with its two buttons. Confirm
 * writes a true flag through CoolLED's preferences, which isPrivacyAgreed() reads with false as
 * the default. Each button dismisses the dialog and then calls the matching listener method, if
 * there is a listener.
 */
package com.dorvevo.wodled.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.PrivacyDialogBinding;

/**
 * Privacy consent asked at start. Confirm stores the consent so the dialog is not shown again;
 * cancel leaves it unset.
 */
public class PrivacyDialog extends Dialog {
    private static final String IS_PRIVACY_AGREED_KEY = "PrivacyDialog_IS_PRIVACY_AGREED_KEY";

    PrivacyDialogBinding mBinding;
    PrivacyDialogListener mListener;

    public interface PrivacyDialogListener {
        void onPrivacyConfirm();

        void onPrivacyCancel();
    }

    public PrivacyDialog(Context context, Activity activity, PrivacyDialogListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * Reads false until the confirm button has saved the flag once.
     */
    public static boolean isPrivacyAgreed() {
        return CoolLED.getInstance().readBoolean(IS_PRIVACY_AGREED_KEY, false);
    }

    /**
     * The dialog is returned so the caller can keep or dismiss it later.
     */
    public static PrivacyDialog showDialog(Context context, Activity activity, PrivacyDialogListener listener) {
        PrivacyDialog dialog = new PrivacyDialog(context, activity, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, which is why this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PrivacyDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Back and outside taps cannot close the dialog, so a listener call always follows any
        // dismissal from its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.titleTv.setTextById(R.string.privacy_title);
        mBinding.contentTv.setTextById(R.string.privacy_tips);
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onPrivacyCancel();
                }
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the listener runs, so isPrivacyAgreed() already returns
                // true inside onPrivacyConfirm.
                CoolLED.getInstance().savePreference(IS_PRIVACY_AGREED_KEY, true);
                dismiss();
                if (mListener != null) {
                    mListener.onPrivacyConfirm();
                }
            }
        });
        // The layout is applied after setContentView: full screen width, height fitted to the
        // content, centred.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
