/*
 * Shows a bottom-anchored, full-width menu from the choose_import_animation_type_dialog binding
 * and passes the chosen import type to a listener. showDialog constructs and shows it. onCreate,
 * run on the first show, inflates the views and sends all three clicks to the one onClick. onClick
 * tells the clicks apart by comparing the clicked view with the binding's views.
 */
package com.dorvevo.wodled.light;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorvevo.wodled.databinding.ChooseImportAnimationTypeDialogBinding;

/**
 * Bottom menu asking where animation frames are imported from: the phone album (type 1) or the
 * material library (type 2). Cancel closes it without a callback.
 */
public class ChooseImportAnimationTypeDialog extends Dialog implements View.OnClickListener {

    public interface OnImportAnimationTypeChooseListener {
        void onImportAnimationTypeChoosed(int importAnimationType);
    }

    /**
     * Set in onCreate, so onClick relies on the views existing before any click arrives.
     */
    ChooseImportAnimationTypeDialogBinding mBinding;
    OnImportAnimationTypeChooseListener mListener;

    public static ChooseImportAnimationTypeDialog showDialog(Activity activity, OnImportAnimationTypeChooseListener listener) {
        ChooseImportAnimationTypeDialog dialog = new ChooseImportAnimationTypeDialog(activity, listener);
        dialog.show();
        return dialog;
    }

    public ChooseImportAnimationTypeDialog(@NonNull Activity activity, OnImportAnimationTypeChooseListener listener) {
        super(activity);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ChooseImportAnimationTypeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        mBinding.phoneAlbumnTv.setOnClickListener(this);
        mBinding.materialTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            // Gravity BOTTOM with MATCH_PARENT width pins the menu to the lower screen edge as a
            // sheet. The transparent background lets the layout draw its own shape.
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, so the listener may open the next screen or dialog.
        dismiss();
        // A null listener still closes the menu. The cancel view matches neither comparison below,
        // which is how it skips the listener.
        if (mListener == null) {
            return;
        }
        if (view == mBinding.phoneAlbumnTv) {
            mListener.onImportAnimationTypeChoosed(1);
        } else if (view == mBinding.materialTv) {
            mListener.onImportAnimationTypeChoosed(2);
        }
    }
}
