/*
 * Shows a title-less popup, spanning the screen width at the top right, that lets the user pick
 * one of five program kinds. initView wires each of the five rows to onClick, which maps the
 * tapped row's id to one of the int constants, passes it to the listener given at construction and
 * closes the dialog. showDialog builds and shows it in one call. Back or a touch outside cancels
 * it without calling the listener.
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
import com.dorvevo.wodled.databinding.ProgramTypeDialogCoolledu32ColumnLessThan96Binding;

/**
 * 选择节目种类
 */
public class ProgramTypeDialogCoolledu32ColumnLessThan96 extends Dialog implements View.OnClickListener {

    /**
     * The listener receives one of these values, or -1 when the tapped view matches no row.
     */
    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int ANIMATION = 3;
    public static final int MATERIAL = 4;
    public static final int TEMPLATE = 5;

    ProgramTypeChooseListener mListener;

    ProgramTypeDialogCoolledu32ColumnLessThan96Binding mBinding;

    /**
     * Built this way the listener stays null, so a tap only closes the dialog.
     */
    public ProgramTypeDialogCoolledu32ColumnLessThan96(@NonNull Context context) {
        super(context);
    }

    public ProgramTypeDialogCoolledu32ColumnLessThan96(@NonNull Context context, ProgramTypeChooseListener listener) {
        super(context);
        this.mListener = listener;
    }

    public static ProgramTypeDialogCoolledu32ColumnLessThan96 showDialog(Context context, ProgramTypeChooseListener listener) {
        ProgramTypeDialogCoolledu32ColumnLessThan96 dialog = new ProgramTypeDialogCoolledu32ColumnLessThan96(context, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ProgramTypeDialogCoolledu32ColumnLessThan96Binding.inflate(LayoutInflater.from(getContext()));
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
        // Stays -1 if the id matches none of the five rows, and that -1 is still passed to the
        // listener.
        int programType = -1;
        int id = v.getId();
        if (id == R.id.text_layout) {
            programType = TEXT;
        } else if (id == R.id.graffiti_layout) {
            programType = GRAFFITI;
        } else if (id == R.id.animation_layout) {
            programType = ANIMATION;
        } else if (id == R.id.material_layout) {
            programType = MATERIAL;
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
     * Called after setContentView so the window already holds the inflated layout; MATCH_PARENT
     * width with TOP|RIGHT gravity places the panel full width along the top.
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
