/*
 * Opens a centred, full-width menu for one program, keeping the list index and the program passed
 * to the constructor. onCreate inflates the layout, wires every option to onClick and shows the
 * share row only for program types 1 and 2. onClick calls the listener method that matches the
 * tapped option, passing the stored index and program. Every tap dismisses the dialog, cancel
 * included, and back key or outside touch close it with no callback.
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

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.CoolledmProgramLongClickDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Long-press menu for one CoolLEDM program (edit, copy, delete, to top, share). Each option hands
 * the index and program back to the listener, then closes the dialog.
 */
public class CoolledmProgramLongClickDialog extends Dialog implements View.OnClickListener {

    CoolledmProgramLongClickDialogBinding mBinding;

    /**
     * May be null; every callback checks it first.
     */
    OnProgramLongClickListener mListener;
    /**
     * The caller's list position, handed back unchanged so the listener can find the entry; the
     * dialog itself never checks it.
     */
    int mIndex;
    DeviceManager.Program mProgram;

    public interface OnProgramLongClickListener {
        void onItemLongClickEdit(int index, DeviceManager.Program program);
        void onItemLongClickCopied(int index, DeviceManager.Program program);
        void onItemLongClickDelete(int index, DeviceManager.Program program);
        void onItemLongClickToTop(int index, DeviceManager.Program program);
        void onItemLongClickShare(int index, DeviceManager.Program program);
    }

    /**
     * Builds and shows in one step, so the returned dialog is already visible.
     */
    public static CoolledmProgramLongClickDialog showDialog(Context context, int index,
            DeviceManager.Program program, OnProgramLongClickListener listener) {
        CoolledmProgramLongClickDialog dialog = new CoolledmProgramLongClickDialog(context, index, program, listener);
        dialog.show();
        return dialog;
    }

    public CoolledmProgramLongClickDialog(@NonNull Context context, int index,
                                          DeviceManager.Program program, OnProgramLongClickListener listener) {
        super(context);
        this.mIndex = index;
        this.mProgram = program;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolledmProgramLongClickDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        // Runs after setContentView, so the content is already in the window when its background,
        // gravity and size are applied.
        initWindowParams();
    }

    private void initView() {
        mBinding.editTv.setOnClickListener(this);
        mBinding.copyTv.setOnClickListener(this);
        mBinding.deleteTv.setOnClickListener(this);
        mBinding.toTopTv.setOnClickListener(this);
        mBinding.shareTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
        // only graffiti (1) and animation (2) programs can be shared
        if (mProgram.programType == 1 || mProgram.programType == 2) {
            // Needs a non-null mProgram; any other type, such as 0 or 3, hides the whole share
            // row, so its option can't be tapped.
            mBinding.shareLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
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
        // Cancel has no case and comes straight here; every other option reaches this line after
        // its callback.
        dismiss();
    }

    private void initWindowParams() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            // A transparent window background leaves only the layout's own background visible
            // around the menu.
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.CENTER);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
