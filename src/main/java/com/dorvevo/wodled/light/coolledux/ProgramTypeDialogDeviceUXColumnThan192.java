/*
 * A program-type dialog with just the text and template choices. Tapping one reports its code to
 * the listener and closes the dialog. showDialog keeps the shown instance in the static field.
 * onStop clears that field only for the same instance, and a tap clears it unconditionally.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialogDeviceUxColumnThan192Binding;

public class ProgramTypeDialogDeviceUXColumnThan192 extends Dialog implements View.OnClickListener {
    ProgramTypeDialogDeviceUxColumnThan192Binding mBinding;

    /**
     * The same values as TEXT and TEMPLATE in the other program-type dialogs.
     */
    public static final int TEXT = 1;
    public static final int TEMPLATE = 5;

    ProgramTypeChooseListener mListener;

    /**
     * Holds the instance last opened by showDialog. It is cleared when that dialog is dismissed.
     */
    static ProgramTypeDialogDeviceUXColumnThan192 dialog;

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int type);
    }

    /**
     * Replaces any earlier reference in the static field without closing that dialog.
     */
    public static void showDialog(Context context, ProgramTypeChooseListener listener) {
        dialog = new ProgramTypeDialogDeviceUXColumnThan192(context, listener);
        dialog.show();
    }

    public ProgramTypeDialogDeviceUXColumnThan192(Context context) {
        super(context);
    }

    public ProgramTypeDialogDeviceUXColumnThan192(Context context, ProgramTypeChooseListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // must request before setContentView
        mBinding = ProgramTypeDialogDeviceUxColumnThan192Binding.inflate(LayoutInflater.from(getContext()));

        setContentView(mBinding.getRoot());

        initView();

        initWindowParams();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A comparison by identity, so a newer dialog's reference survives when an older one
        // stops.
        if (dialog == this) {
            dialog = null;
        }
    }

    private void initView(){
        mBinding.textLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Stays -1 if the clicked id is neither row.
        int clickType = -1;
        switch (v.getId()) {
            case R.id.text_layout:
                clickType = TEXT;
                break;
            case R.id.template_layout:
                clickType = TEMPLATE;
                break;
        }

        if (mListener != null) {
            mListener.onProgramTypeChoose(clickType);
        }
        dismiss();

        // Cleared here as well as in onStop, so the field is already null by the time onStop runs.
        if (dialog != null){
            dialog = null;
        }
    }

    /**
     * Closes on back or outside tap. The window is anchored to the top, full width and wrapping
     * its height, on a transparent background.
     */
    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
