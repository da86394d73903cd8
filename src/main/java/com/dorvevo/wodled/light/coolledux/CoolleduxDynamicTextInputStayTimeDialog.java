/*
 * Shows a modal dialog with no title and a number field filled with the current stay time, and
 * passes a confirmed value from 0 to 60 to the listener. The static show creates and displays the
 * dialog at once. onCreate inflates the layout, attaches the button handlers and then sets the
 * window size and position. Back and outside taps are ignored: Cancel closes without a value, and
 * Confirm closes only once the value is in range.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Dialog;
import android.content.Context;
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
import com.dorvevo.wodled.databinding.CoolleduxDynamicTextInputStayTimeDialogBinding;

public class CoolleduxDynamicTextInputStayTimeDialog extends Dialog {

    CoolleduxDynamicTextInputStayTimeDialogBinding mViewBinding;

    StayTimeInputListener mListener;

    /**
     * Starting value written into the input field; confirming does not change it.
     */
    int mValue;

    public interface StayTimeInputListener {
        void onStayTimeInput(int stayTime);
    }

    /**
     * Creates and shows the dialog together; the returned instance lets the caller close it later.
     */
    public static CoolleduxDynamicTextInputStayTimeDialog show(StayTimeInputListener listener, Context context, int value) {
        CoolleduxDynamicTextInputStayTimeDialog dialog =
                new CoolleduxDynamicTextInputStayTimeDialog(context, listener, value);
        dialog.show();
        return dialog;
    }

    public CoolleduxDynamicTextInputStayTimeDialog(Context context, StayTimeInputListener listener, int value) {
        super(context);
        mListener = listener;
        mValue = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and initView depends on the
        // binding inflated here, so these steps cannot be reordered.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mViewBinding = CoolleduxDynamicTextInputStayTimeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mViewBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        // With cancelling disabled, only the Cancel and Confirm buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding.inputEt.setText(String.valueOf(mValue));
        mViewBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mViewBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(mViewBinding.inputEt.getText().toString())) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.input_device_name_empty));
                } else {
                    // The keyboard closes before the range check, even for a rejected value. Zero
                    // is accepted here, so valid input runs from 0 to 60; 61 or a negative number
                    // shows a toast and keeps the dialog open.
                    int value = Integer.valueOf(mViewBinding.inputEt.getText().toString());
                    SoftKeyboardUtils.closeKeyboard(mViewBinding.inputEt);
                    if (value < 0 || value > 60) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_input_new_stay_time));
                    } else {
                        // A missing listener is skipped, but the dialog still closes after a valid
                        // value.
                        if (mListener != null) {
                            mListener.onStayTimeInput(value);
                        }
                        dismiss();
                    }
                }

            }
        });


    }

    /**
     * The transparent background shows only the layout's own drawing, and wrap_content with centre
     * gravity keeps the dialog content-sized in the middle of the screen.
     */
    private void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
