/*
 * Offers the actions for one program in a list, namely edit, copy, delete, move to top and share,
 * and reports the chosen action with the index and program captured at construction. Each row
 * sends its click to onClick, which calls the matching listener method and then dismisses; the
 * cancel row only dismisses. Whether the share row appears is decided from the program's type when
 * the view is built. showDialog constructs and shows it in one call.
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
import com.dorvevo.wodled.databinding.CoolledudProgramLongClickDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

public class CoolledudProgramLongClickDialog extends Dialog implements View.OnClickListener {

    CoolledudProgramLongClickDialogBinding mBinding;

    /**
     * May be null, in which case every row only closes the dialog.
     */
    OnProgramLongClickListener mListener;
    int mIndex;
    /**
     * Handed to the listener as the same reference the constructor got; it must not be null,
     * because initView reads its programType.
     */
    DeviceManager.CoolleduProgram mProgram;

    public interface OnProgramLongClickListener {
        void onItemLongClickEdit(int index, DeviceManager.CoolleduProgram program);
        void onItemLongClickCopied(int index, DeviceManager.CoolleduProgram program);
        void onItemLongClickDelete(int index, DeviceManager.CoolleduProgram program);
        void onItemLongClickToTop(int index, DeviceManager.CoolleduProgram program);
        void onItemLongClickShare(int index, DeviceManager.CoolleduProgram program);
    }

    /**
     * Constructs the dialog and shows it immediately; the returned dialog is already visible.
     */
    public static CoolledudProgramLongClickDialog showDialog(Context context, int index,
            DeviceManager.CoolleduProgram program,  OnProgramLongClickListener listener) {
        CoolledudProgramLongClickDialog dialog = new CoolledudProgramLongClickDialog(context, index, program, listener);
        dialog.show();
        return dialog;
    }

    public CoolledudProgramLongClickDialog(@NonNull Context context, int index,
                                  DeviceManager.CoolleduProgram program, OnProgramLongClickListener listener) {
        super(context);
        this.mIndex = index;
        this.mProgram = program;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledudProgramLongClickDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.editTv.setOnClickListener(this);
        mBinding.copyTv.setOnClickListener(this);
        mBinding.deleteTv.setOnClickListener(this);
        mBinding.toTopTv.setOnClickListener(this);
        mBinding.shareTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
        // sharing is only offered for program types 1 and 2
        if (mProgram.programType == 1 ||
            mProgram.programType == 2) {
            mBinding.shareLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // cancel_tv has no case here, so a tap on it skips the listener and goes straight to
        // dismiss().
        switch (view.getId()) {
            case R.id.edit_tv:
                if (mListener != null) mListener.onItemLongClickEdit(mIndex, mProgram);
                break;
            case R.id.copy_tv:
                if (mListener != null) mListener.onItemLongClickCopied(mIndex, mProgram);
                break;
            case R.id.delete_tv:
                if (mListener != null) mListener.onItemLongClickDelete(mIndex, mProgram);
                break;
            case R.id.to_top_tv:
                if (mListener != null) mListener.onItemLongClickToTop(mIndex, mProgram);
                break;
            case R.id.share_tv:
                if (mListener != null) mListener.onItemLongClickShare(mIndex, mProgram);
                break;
        }
        // Runs for every row, so each choice closes the menu after its callback returns.
        dismiss();
    }

    private void initWindowParams() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            // Centered and as wide as the screen, with height following the rows shown.
            w.setGravity(Gravity.CENTER);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
