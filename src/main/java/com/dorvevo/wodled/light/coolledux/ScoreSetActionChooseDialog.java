/*
 * Shows an untitled, centered, full-width dialog with clear, edit and cancel choices for one item
 * id, and reports the choice to a listener. showDialog builds it with the id and listener and
 * shows it at once. onCreate inflates the binding, wires the three views to onClick, then sizes
 * the window. onClick passes the stored id to the matching listener method, then dismisses the
 * dialog.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.ScoreSetActionChooseDialogBinding;

/**
 * 积分设置页面长按弹出的选择类型的对话框
 */
public class ScoreSetActionChooseDialog extends Dialog implements View.OnClickListener {

    /**
     * Handed back unchanged to the clear and edit callbacks; stays 0 when the one-argument
     * constructor is used.
     */
    int mId;
    /**
     * May be null; each callback is guarded, so a tap still dismisses the dialog without notifying
     * anyone.
     */
    ScoreSetActionChooseDialog.OnScoreSetActionChooseListener mListener;
    ScoreSetActionChooseDialogBinding mBinding;

    public interface OnScoreSetActionChooseListener {
        void onItemLongClickClear(int id);

        void onItemLongClickEdit(int id);

        void onItemLongClickCancel();
    }


    /**
     * Leaves mId at 0 and mListener null, so any tap only dismisses.
     */
    public ScoreSetActionChooseDialog(@NonNull Context context) {
        super(context);
    }

    public ScoreSetActionChooseDialog(@NonNull Context context, int id, OnScoreSetActionChooseListener listener) {
        super(context);
        mId = id;
        mListener = listener;
    }

    public static ScoreSetActionChooseDialog showDialog(@NonNull Context context, int itemId, OnScoreSetActionChooseListener listener) {
        ScoreSetActionChooseDialog alert = new ScoreSetActionChooseDialog(context, itemId, listener);
        alert.show();
        return alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ScoreSetActionChooseDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.clearTv.setOnClickListener(this);
        mBinding.editTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_tv) {
            if (mListener != null) {
                mListener.onItemLongClickClear(mId);
            }
        } else if (id == R.id.edit_tv) {
            if (mListener != null) {
                mListener.onItemLongClickEdit(mId);
            }
        } else if (id == R.id.cancel_tv) {
            if (mListener != null) {
                mListener.onItemLongClickCancel();
            }
        }
        // Reached after every click, including a view id that matches none of the branches above.
        dismiss();
    }

    private void initWindowParams() {
        // Back press or an outside touch closes the dialog without going through onClick, so
        // onItemLongClickCancel is not called on those paths.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
