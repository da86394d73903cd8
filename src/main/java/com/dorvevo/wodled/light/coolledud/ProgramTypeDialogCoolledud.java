/*
 * Shows a full-width dialog at the top of the screen with five program-type choices and reports
 * the chosen one to a listener. Each choice layout maps to one of the constants TEXT through
 * TEMPLATE (1 to 5), and the dialog dismisses itself after the listener is called.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialogCoolledudBinding;

public class ProgramTypeDialogCoolledud extends Dialog implements View.OnClickListener {
    /**
     * These are the type codes passed to ProgramTypeChooseListener; a click on any other view id
     * passes -1.
     */
    public static final int TEXT = 0x01;
    public static final int GRAFFITI = 0x02;
    public static final int ANIMATION = 0x03;
    public static final int MATERIAL = 0x04;
    public static final int TEMPLATE = 0x05;

    ProgramTypeDialogCoolledudBinding mBinding;
    ProgramTypeChooseListener mListener;

    /**
     * Without a listener, a choice only closes the dialog.
     */
    public ProgramTypeDialogCoolledud(@NonNull Context context) {
        super(context);
    }

    public ProgramTypeDialogCoolledud(@NonNull Context context, ProgramTypeChooseListener list) {
        super(context);
        mListener = list;
    }

    /**
     * Creates and shows the dialog in one step, and the returned instance lets the caller dismiss
     * it.
     */
    public static ProgramTypeDialogCoolledud showDialog(Context context, ProgramTypeChooseListener list) {
        ProgramTypeDialogCoolledud coolledReceivedDialog = new ProgramTypeDialogCoolledud(context, list);
        coolledReceivedDialog.show();
        return coolledReceivedDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content, since Android
        // rejects the request once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ProgramTypeDialogCoolledudBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.textLayout.setOnClickListener(this);
        mBinding.graffitiLayout.setOnClickListener(this);
        mBinding.animationLayout.setOnClickListener(this);
        mBinding.materialLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int programType=-1;
        switch (v.getId()){
            case R.id.text_layout:
                programType=TEXT;
                break;
            case R.id.graffiti_layout:
                programType=GRAFFITI;
                break;
            case R.id.animation_layout:
                programType=ANIMATION;
                break;
            case R.id.material_layout:
                programType=MATERIAL;
                break;
            case R.id.template_layout:
                programType=TEMPLATE;
                break;
        }
        // The listener is null when the one-argument constructor was used.
        if (mListener != null) {
            mListener.onProgramTypeChoose(programType);
        }

        dismiss();
    }

    /**
     * Back presses and touches outside both close the dialog, and the transparent background lets
     * the layout draw its own shape. The window is null-checked because getWindow may return null.
     */
    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Top and horizontally centered gravity, with MATCH_PARENT width and WRAP_CONTENT
            // height, turns the dialog into a strip across the top sized to its content.
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int type);
    }
}
