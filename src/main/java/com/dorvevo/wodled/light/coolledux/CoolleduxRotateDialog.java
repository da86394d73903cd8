/*
 * Shows the four angles as a horizontal row of selectable items, with mRotate as the working
 * choice. initView fills the adapter from ROTATES and highlights the entry equal to the incoming
 * rotation. Tapping an item moves the highlight and copies its value into mRotate. Confirm passes
 * mRotate to RotateListener and closes, and cancel closes without reporting, so the caller's value
 * changes only on confirm.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.wodled.databinding.CoolleduxRotateDialogBinding;

/**
 * Bottom picker for text rotation: 0, 90, 180 or 270 degrees. The chosen degrees are reported only
 * when confirm is pressed. The list reuses the rotate row adapter of TextProgramCoolleduxActivity.
 */
public class CoolleduxRotateDialog extends Dialog {

    CoolleduxRotateDialogBinding mBinding;

    public interface RotateListener {
        void onRotateChoose(int rotate);
    }

    /**
     * The order here sets both the row order and the index passed to setSelectedIndex.
     */
    static final int[] ROTATES = {0, 90, 180, 270};

    Activity mActivity;
    RotateListener mListener;
    /**
     * Working angle. If nothing is tapped, confirm reports the incoming value unchanged, even one
     * that matches no row.
     */
    int mRotate;
    TextProgramCoolleduxActivity.RotateAdapter mRotateAdaper;

    public static CoolleduxRotateDialog showDialog(Activity activity, int rotate, RotateListener listener) {
        CoolleduxRotateDialog dialog = new CoolleduxRotateDialog(activity, rotate, listener);
        dialog.show();
        return dialog;
    }

    public CoolleduxRotateDialog(@NonNull Activity activity, int rotate, RotateListener listener) {
        super(activity);
        this.mRotate = rotate;
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CoolleduxRotateDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(8, 0, 22));
        mRotateAdaper = new TextProgramCoolleduxActivity.RotateAdapter();
        for (int i = 0; i < ROTATES.length; i++) {
            // Each row shows the angle with a degree sign, for example "90°", and carries the
            // plain number as its value.
            mRotateAdaper.addData(new TextProgramCoolleduxActivity.RotateItem(ROTATES[i] + "°", ROTATES[i]));
            // a value outside the four angles leaves no row highlighted
            if (ROTATES[i] == mRotate) {
                // Example: an incoming mRotate of 180 selects index 2.
                mRotateAdaper.setSelectedIndex(i);
            }
        }
        mBinding.rv.setAdapter(mRotateAdaper);
        mRotateAdaper.setOnItemClickListener(new TextProgramCoolleduxActivity.RotateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextProgramCoolleduxActivity.RotateItem item, int position) {
                // The highlight follows the tap at once, but nothing reaches the listener until
                // confirm.
                mRotateAdaper.setSelectedIndex(position);
                mRotate = item.value;
            }
        });
        mBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // A missing listener means confirm simply closes the dialog.
                    mListener.onRotateChoose(mRotate);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        // Back and outside touches are ignored, so only cancel or confirm can close the picker.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window w = this.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
            // Anchored to the bottom edge at full width, with the height of its content.
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
