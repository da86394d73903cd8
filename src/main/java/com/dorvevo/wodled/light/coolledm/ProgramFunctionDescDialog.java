/*
 * Shows a one-time explanation dialog whose confirm button stores a flag in the app's preferences.
 * isConfirmed lets callers check that flag before opening the dialog, but show itself opens a new
 * dialog whatever the flag holds.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.databinding.ProgramFunctionDescDialogBinding;

public class ProgramFunctionDescDialog extends Dialog {

    public static void show(Context context) {
        new ProgramFunctionDescDialog(context).show();
    }

    /**
     * Preference key read by isConfirmed and written by the confirm button; changing it makes
     * isConfirmed return false again for users who had already confirmed.
     */
    public static final String FLAG = "IS_ProgramFunctionDescDialog_SHOW";
    ProgramFunctionDescDialogBinding mViewBinding;

    public ProgramFunctionDescDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mViewBinding = ProgramFunctionDescDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mViewBinding.getRoot());
        initView();
        initWindowParams();
    }

    public static boolean isConfirmed() {
        // Defaults to false, so this reports unconfirmed until the confirm button has been pressed
        // at least once.
        return CoolLED.getInstance().readBoolean(FLAG, false);
    }

    private void initView() {
        // Back press and outside taps are turned off, so the confirm button is the only user
        // action that closes the dialog, and the flag is written before it goes away.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoolLED.getInstance().savePreference(FLAG, true);
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
            win.setGravity(Gravity.CENTER);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

}
