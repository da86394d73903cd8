/*
 * Shows a small centred popup menu for one animation frame and remembers the frame index it was
 * opened for. Tapping add, copy, delete, move to last or move to next passes that index to the
 * matching OnMenuClickListener method and then closes the dialog; cancel only closes it.
 * showDialog creates and shows the dialog in one step. The views are inflated and wired in
 * onCreate, which runs when the dialog is first shown.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.DrawPageAnimationLongClickDialogBinding;

public class DrawPageAnimationLongClickDialog extends Dialog implements View.OnClickListener {
    DrawPageAnimationLongClickDialogBinding mBinding;
    int mIndex;
    OnMenuClickListener mListener;

    /**
     * Leaves index 0 and no listener, so every menu tap only dismisses.
     */
    public DrawPageAnimationLongClickDialog(Context context) {
        super(context);
    }

    public DrawPageAnimationLongClickDialog(Context context, int index, OnMenuClickListener listener) {
        super(context);
        this.mIndex = index;
        this.mListener = listener;
    }

    public static DrawPageAnimationLongClickDialog showDialog(Context context, int index, OnMenuClickListener listener) {
        DrawPageAnimationLongClickDialog dialog = new DrawPageAnimationLongClickDialog(context, index, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; initWindowParams later makes the window wrap this content.
        mBinding = DrawPageAnimationLongClickDialogBinding.inflate(LayoutInflater.from(this.getContext()));
        this.setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.addTv.setOnClickListener(this);
        mBinding.copyTv.setOnClickListener(this);
        mBinding.deleteTv.setOnClickListener(this);
        mBinding.toLastTv.setOnClickListener(this);
        mBinding.toNextTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each action checks for a null listener first; cancel_tv has no case and falls to
        // default.
        switch (view.getId()) {
            case R.id.add_tv:
                if (mListener != null) {
                    mListener.onItemAdd(mIndex);
                }
                break;
            case R.id.copy_tv:
                if (mListener != null) {
                    mListener.onItemCopy(mIndex);
                }
                break;
            case R.id.delete_tv:
                if (mListener != null) {
                    mListener.onItemDelete(mIndex);
                }
                break;
            case R.id.to_last_tv:
                if (mListener != null) {
                    mListener.onItemMoveToTheLast(mIndex);
                }
                break;
            case R.id.to_next_tv:
                if (mListener != null) {
                    mListener.onIteMoveToTheNext(mIndex);
                }
                break;
            default:
                break;
        }
        // Runs after every tap, including cancel, so the dialog never stays open after a choice.
        dismiss();
    }

    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog backdrop, leaving only
            // the layout's own background visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            // Runs after setContentView in onCreate, so the window sizes itself to the inflated
            // menu.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * description: 点击item的监听事件
     */

    public interface OnMenuClickListener {

        /**
         * Every method receives the index given to the dialog's constructor, not a position read
         * at tap time.
         */
        void onItemAdd(int index);

        void onItemCopy(int index);

        void onIteMoveToTheNext(int index);

        void onItemMoveToTheLast(int index);

        void onItemDelete(int index);
    }
}
