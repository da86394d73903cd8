/*
 * A dialog at the top of the screen, full width and aligned right, that lists program types: text,
 * graffiti, animation and template. A tap on a row reports an int type code to
 * ProgramTypeChooseListener and then closes the dialog. showDialog builds and shows it in one
 * call. onCreate inflates the layout, wires the rows and then sets the window's look and
 * placement.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialogColumnLessThan128Binding;

public class ProgramTypeDialogColumnLessThan128 extends Dialog implements View.OnClickListener {
    /**
     * Type codes passed to the listener. onClick maps the four wired rows to TEXT, GRAFFITI,
     * ANIMATION and TEMPLATE.
     */
    public final static int TEXT = 1;
    public final static int GRAFFITI = 2;
    public final static int ANIMATION = 3;
    public final static int MATERIAL = 4;
    public final static int TEMPLATE = 5;

    ProgramTypeDialogColumnLessThan128Binding mBinding;

    public static ProgramTypeDialogColumnLessThan128 showDialog(Context context, ProgramTypeChooseListener
            programTypeChooseListener) {
        ProgramTypeDialogColumnLessThan128 programTypeDialog = new ProgramTypeDialogColumnLessThan128(context,
                programTypeChooseListener);
        programTypeDialog.show();
        return programTypeDialog;
    }

    ProgramTypeChooseListener mListener;

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int programType);
    }

    public ProgramTypeDialogColumnLessThan128(Context context, ProgramTypeChooseListener programTypeChooseListener) {
        super(context);
        mListener = programTypeChooseListener;
    }

    /**
     * Leaves mListener null, so a tap on a row only dismisses the dialog.
     */
    public ProgramTypeDialogColumnLessThan128(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = ProgramTypeDialogColumnLessThan128Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.textLayout.setOnClickListener(this);
        mBinding.graffitiLayout.setOnClickListener(this);
        mBinding.animationLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Stays -1 if the clicked view matches none of the four rows, and that -1 is still
        // reported.
        int type = -1;
        switch (v.getId()) {
            case R.id.text_layout:
                type = TEXT;
                break;
            case R.id.graffiti_layout:
                type = GRAFFITI;
                break;
            case R.id.animation_layout:
                type = ANIMATION;
                break;
            case R.id.template_layout:
                type = TEMPLATE;
                break;
        }
        // The listener hears the choice before the dialog dismisses itself.
        if (mListener != null) {
            mListener.onProgramTypeChoose(type);
        }
        dismiss();
    }

    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            // The transparent background lets the layout's own background show, with no default
            // dialog frame around it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
