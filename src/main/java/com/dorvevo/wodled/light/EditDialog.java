/*
 * Shows a full-width, title-less action sheet at the bottom of the screen with edit, copy, delete
 * and cancel options for one item identified by an index. The index and listener come from the
 * constructor, usually through showDialog. The layout is inflated in onCreate. Each action tap
 * reports an action code plus the index to the listener, and then the dialog closes.
 */
package com.dorvevo.wodled.light;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.EditDialogBinding;

public class EditDialog extends Dialog implements View.OnClickListener {
    /**
     * Created in onCreate, so it is null until the dialog is first shown; initView depends on it
     * already being set.
     */
    EditDialogBinding mBinding;

    EditDialogListener mListener;
    /**
     * Position of the item the actions apply to, passed back unchanged with each action. The
     * single-argument constructor leaves it at 0 and the listener null, so taps then only close
     * the dialog.
     */
    int mIndex;


    public EditDialog(Context context) {
        super(context);
    }

    public EditDialog(Context context, int index, EditDialogListener listener) {
        super(context);
        mIndex = index;
        mListener = listener;
    }

    /**
     * Builds and shows the dialog in one step; the returned instance lets the caller dismiss it
     * early.
     */
    public static EditDialog showDialog(Context context, int index, EditDialogListener listener) {
        EditDialog editDialog = new EditDialog(context,index,listener);
        editDialog.show();
        return editDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = EditDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.editTv.setOnClickListener(this);
        mBinding.copyTv.setOnClickListener(this);
        mBinding.deleteTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // cancel_tv has no case, so it reaches the dismiss below without notifying the listener.
        switch (v.getId()) {
            case R.id.edit_tv:{
                if (mListener != null){
                    mListener.onActionClick(EDIT,mIndex);
                }
                break;
            }
            case R.id.copy_tv:{
                if (mListener != null){
                    mListener.onActionClick(COPY,mIndex);
                }
                break;
            }
            case R.id.delete_tv: {
                if (mListener != null){
                    mListener.onActionClick(DELETE,mIndex);
                }
                break;
            }
        }
        // Runs after every click, so the listener is called while the dialog is still showing, and
        // the dialog always closes afterwards.
        dismiss();
    }


    /**
     * Action codes passed as the first argument of onActionClick.
     */
    public static final int EDIT = 1;
    public static final int COPY = 2;
    public static final int DELETE = 3;

    public interface EditDialogListener {
        void onActionClick(int action,int index);
    }

    private void initWindowParams() {
        // Back press and outside taps close the dialog without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
