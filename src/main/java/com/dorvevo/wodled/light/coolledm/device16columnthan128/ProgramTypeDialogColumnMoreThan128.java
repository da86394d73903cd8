/*
 * Shows a chooser dialog pinned to the top right of the screen; its text and template rows report
 * a program type code to a caller-supplied listener and then close the dialog. A caller usually
 * builds it with a listener through showDialog. onCreate inflates the layout, wires the two rows
 * to onClick and sets the window's size and position. onClick maps the tapped view id to one of
 * the type constants and hands that code to the listener, if there is one.
 */
package com.dorvevo.wodled.light.coolledm.device16columnthan128;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialogColumnMoreThan128Binding;

public class ProgramTypeDialogColumnMoreThan128 extends Dialog implements View.OnClickListener {

    ProgramTypeDialogColumnMoreThan128Binding mBinding;

    /**
     * Program type codes passed to the listener; onClick only ever produces TEXT, TEMPLATE or -1.
     */
    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int ANIMATION = 3;
    public static final int MATERIAL = 4;
    public static final int TEMPLATE = 5;

    ProgramTypeChooseListener mListener;

    public ProgramTypeDialogColumnMoreThan128(@NonNull Context context) {
        super(context);
    }

    public ProgramTypeDialogColumnMoreThan128(@NonNull Context context, ProgramTypeChooseListener listener) {
        super(context);
        this.mListener = listener;
    }

    /**
     * Builds the dialog with the listener and shows it at once; onCreate runs during this first
     * show, so the returned dialog already has its rows wired.
     */
    public static ProgramTypeDialogColumnMoreThan128 showDialog(Context context, ProgramTypeChooseListener listener) {
        ProgramTypeDialogColumnMoreThan128 dialog = new ProgramTypeDialogColumnMoreThan128(context, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ProgramTypeDialogColumnMoreThan128Binding.inflate(LayoutInflater.from(getContext()));

        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.textLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int programType;
        switch (v.getId()) {
            case R.id.text_layout:
                programType = TEXT;
                break;
            case R.id.template_layout:
                programType = TEMPLATE;
                break;
            // Any view id other than the two rows yields -1, and that value is still delivered to
            // the listener.
            default:
                programType = -1;
                break;
        }
        if (null != mListener) {
            mListener.onProgramTypeChoose(programType);
        }
        // The dialog closes on every tap, even when no listener was given through the one-argument
        // constructor.
        dismiss();
    }

    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The window fills the screen width, wraps its height and is anchored to the top
            // right, with a transparent background so only the layout's own drawing shows.
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface ProgramTypeChooseListener {

        void onProgramTypeChoose(int programType);
    }
}
