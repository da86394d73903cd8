/*
 * Turns a long-press on a program row into edit, copy, delete, move-to-top or share. The caller's
 * index and CoolleduxProgram are held from construction. They are returned untouched through
 * whichever listener method matches the clicked view's id, and every tap then dismisses. The share
 * row's visibility is decided once in initView from programType, so the program must be non-null
 * when the dialog is shown. Cancel, back and outside touches close the menu with no callback.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.CoolleduxProgramLongClickDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Action menu for one program of the list, shown on long-press. Each option hands the index and
 * program back to the listener, then closes the dialog.
 */
public class CoolleduxProgramLongClickDialog extends Dialog implements View.OnClickListener {

    CoolleduxProgramLongClickDialogBinding mBinding;

    OnProgramLongClickListener mListener;
    int mIndex;
    /**
     * Read only for its programType when deciding on sharing; otherwise it is just handed back.
     */
    DeviceManager.CoolleduxProgram mProgram;

    public interface OnProgramLongClickListener {
        void onItemLongClickEdit(int index, DeviceManager.CoolleduxProgram program);
        void onItemLongClickCopied(int index, DeviceManager.CoolleduxProgram program);
        void onItemLongClickDelete(int index, DeviceManager.CoolleduxProgram program);
        void onItemLongClickToTop(int index, DeviceManager.CoolleduxProgram program);
        void onItemLongClickShare(int index, DeviceManager.CoolleduxProgram program);
    }

    /**
     * Builds the dialog and shows it immediately; the returned instance lets the caller dismiss
     * it.
     */
    public static CoolleduxProgramLongClickDialog showDialog(Activity activity, int index,
            DeviceManager.CoolleduxProgram program, OnProgramLongClickListener listener) {
        CoolleduxProgramLongClickDialog dialog = new CoolleduxProgramLongClickDialog(activity, index, program, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxProgramLongClickDialog(@NonNull Activity activity, int index,
                                           DeviceManager.CoolleduxProgram program, OnProgramLongClickListener listener) {
        super(activity);
        this.mIndex = index;
        this.mProgram = program;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxProgramLongClickDialogBinding.inflate(LayoutInflater.from(getContext()));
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
        // Cancel matches no id in onClick, so tapping it only dismisses.
        mBinding.cancelTv.setOnClickListener(this);
        // sharing is only offered for graffiti (1) and animation (2) programs
        if (mProgram.programType == 1 || mProgram.programType == 2) {
            mBinding.shareLayout.setVisibility(View.VISIBLE);
        } else {
            // Example: a programType of 0 or 3 hides the row, so the share branch in onClick
            // cannot be reached for that program.
            mBinding.shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A missing listener still lets each tap close the dialog, with no action taken.
        if (mListener != null) {
            if (id == R.id.edit_tv) {
                mListener.onItemLongClickEdit(mIndex, mProgram);
            } else if (id == R.id.copy_tv) {
                mListener.onItemLongClickCopied(mIndex, mProgram);
            } else if (id == R.id.delete_tv) {
                mListener.onItemLongClickDelete(mIndex, mProgram);
            } else if (id == R.id.to_top_tv) {
                mListener.onItemLongClickToTop(mIndex, mProgram);
            } else if (id == R.id.share_tv) {
                // Reachable only when programType is 1 or 2, because the share row is GONE
                // otherwise.
                mListener.onItemLongClickShare(mIndex, mProgram);
            }
        }
        // Dismiss comes after the callback, so the listener runs while the dialog is still on
        // screen.
        dismiss();
    }

    private void initWindowParams() {
        // Back and outside touches are allowed here and close the menu without calling the
        // listener.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.CENTER);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
