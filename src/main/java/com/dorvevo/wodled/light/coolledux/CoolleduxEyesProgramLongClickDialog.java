/*
 * Turns a long-press on a saved devil-eyes pair into an action for the caller. The row index and
 * its EyesProgramInfoItem are kept from construction. onClick sends both back unchanged through
 * the OnProgramLongClickListener method that matches the tapped view's id, then dismisses. The
 * share row is set to GONE in initView, so of the six wired views only edit, copy, delete, to-top
 * and cancel can be tapped. Back and outside touches also close the menu without any callback.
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
import com.dorvevo.wodled.databinding.CoolleduxEyesProgramLongClickDialogBinding;
import com.dorvevo.wodled.light.CoolledDataManager;

/**
 * Action menu for one saved devil-eyes pair, shown on long-press. Each option hands the index and
 * program back to the listener, then closes the dialog.
 */
public class CoolleduxEyesProgramLongClickDialog extends Dialog implements View.OnClickListener {

    CoolleduxEyesProgramLongClickDialogBinding mBinding;

    OnProgramLongClickListener mListener;
    /**
     * Position of the pair in the caller's list; it is handed back as is and never checked here.
     */
    int mIndex;
    CoolledDataManager.EyesProgramInfoItem mItem;

    public interface OnProgramLongClickListener {
        void onItemLongClickEdit(int index, CoolledDataManager.EyesProgramInfoItem item);
        void onItemLongClickCopied(int index, CoolledDataManager.EyesProgramInfoItem item);
        void onItemLongClickDelete(int index, CoolledDataManager.EyesProgramInfoItem item);
        void onItemLongClickToTop(int index, CoolledDataManager.EyesProgramInfoItem item);
        void onItemLongClickShare(int index, CoolledDataManager.EyesProgramInfoItem item);
    }

    /**
     * Builds the dialog and shows it at once; the returned instance lets the caller dismiss it
     * later.
     */
    public static CoolleduxEyesProgramLongClickDialog showDialog(Activity activity, int index,
            CoolledDataManager.EyesProgramInfoItem item, OnProgramLongClickListener listener) {
        CoolleduxEyesProgramLongClickDialog dialog = new CoolleduxEyesProgramLongClickDialog(activity, index, item, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxEyesProgramLongClickDialog(@NonNull Activity activity, int index,
                                               CoolledDataManager.EyesProgramInfoItem item, OnProgramLongClickListener listener) {
        super(activity);
        this.mIndex = index;
        this.mItem = item;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxEyesProgramLongClickDialogBinding.inflate(LayoutInflater.from(getContext()));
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
        // Cancel shares the common click handler but matches none of the ids tested in onClick, so
        // it only dismisses.
        mBinding.cancelTv.setOnClickListener(this);
        // a left/right pair has nothing to share
        mBinding.shareLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener, every tap still closes the dialog, just without an action.
        if (mListener != null) {
            if (id == R.id.edit_tv) {
                mListener.onItemLongClickEdit(mIndex, mItem);
            } else if (id == R.id.copy_tv) {
                mListener.onItemLongClickCopied(mIndex, mItem);
            } else if (id == R.id.delete_tv) {
                mListener.onItemLongClickDelete(mIndex, mItem);
            } else if (id == R.id.to_top_tv) {
                mListener.onItemLongClickToTop(mIndex, mItem);
            } else if (id == R.id.share_tv) {
                mListener.onItemLongClickShare(mIndex, mItem);
            }
        }
        // Dismiss runs after the callback, so the listener method executes while the dialog is
        // still showing.
        dismiss();
    }

    private void initWindowParams() {
        // Unlike the pickers, this menu closes on back or an outside touch, and in that case no
        // listener method is called.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            // Centred rather than bottom-anchored, spanning the window width with the height of
            // its content.
            w.setGravity(Gravity.CENTER);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
