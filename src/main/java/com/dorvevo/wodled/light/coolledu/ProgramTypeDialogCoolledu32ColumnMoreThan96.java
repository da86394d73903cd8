/*
 * Shows a title-less popup, full width at the top right, offering a text program or a template
 * program. initView wires just those two rows to onClick, which maps the row's id to TEXT or
 * TEMPLATE, passes it to the listener given at construction and closes the dialog. Back or a touch
 * outside cancels without calling the listener.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.ProgramTypeDialogCoolledu32ColumnMoreThan96Binding;

/**
 * 选择节目种类
 */
public class ProgramTypeDialogCoolledu32ColumnMoreThan96 extends Dialog implements View.OnClickListener {

    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int ANIMATION = 3;
    public static final int MATERIAL = 4;
    public static final int TEMPLATE = 5;

    ProgramTypeChooseListener mListener;

    ProgramTypeDialogCoolledu32ColumnMoreThan96Binding mBinding;

    /**
     * Built this way the listener stays null, so a tap only closes the dialog.
     */
    public ProgramTypeDialogCoolledu32ColumnMoreThan96(@NonNull Context context) {
        super(context);
    }

    public ProgramTypeDialogCoolledu32ColumnMoreThan96(@NonNull Context context, ProgramTypeChooseListener listener) {
        super(context);
        this.mListener = listener;
    }

    public static ProgramTypeDialogCoolledu32ColumnMoreThan96 showDialog(Context context, ProgramTypeChooseListener listener) {
        ProgramTypeDialogCoolledu32ColumnMoreThan96 dialog = new ProgramTypeDialogCoolledu32ColumnMoreThan96(context, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ProgramTypeDialogCoolledu32ColumnMoreThan96Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    /**
     * Only these two rows send clicks to onClick; other views in the layout do not reach it.
     */
    private void initView() {
        mBinding.textLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only TEXT or TEMPLATE can be assigned below; any other view id leaves -1, which is still
        // passed on.
        int programType = -1;
        int id = v.getId();
        if (id == R.id.text_layout) {
            programType = TEXT;
        } else if (id == R.id.template_layout) {
            programType = TEMPLATE;
        }

        if (null != mListener) {
            mListener.onProgramTypeChoose(programType);
        }
        // Runs after every tap, whether or not a listener is set.
        dismiss();
    }

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int programType);
    }

    /**
     * TOP|RIGHT gravity with MATCH_PARENT width keeps the panel along the top across the full
     * width.
     */
    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        if(null != w) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.TOP|Gravity.RIGHT);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
