/*
 * Shows a centred, full-width dialog. The static showDialog overloads store its title, message,
 * button set and listeners in fields and then call show(). onCreate runs on the first show and
 * reads those fields to fill the views, so every field has to be set before show(). The overloads
 * that take a cancel listener forward to the one that sets both listeners; that overload leaves
 * isOnlyConfirm at false, so both buttons show. A text message in mMsg wins over mMsgRes, and each
 * button runs its listener, if set, and then dismisses.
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
import com.dorvevo.wodled.databinding.NoticeDialogBinding;

/**
 * Notice and question dialog: a title, a message, a confirm button and an optional cancel button.
 * Each button calls its listener, if any, and then dismisses.
 */
public class NoticeDialog extends Dialog {
    NoticeDialogBinding mBinding;
    /**
     * Default title; only the overload that takes titleRes replaces it.
     */
    int mTitleRes = R.string.reminder;
    int mMsgRes;
    String mMsg;
    /**
     * initView applies it to both back-key and outside-touch cancelling, so the two are always on
     * or off together.
     */
    boolean isCancelable;
    boolean isOnlyConfirm;
    OnConfirmListener mConfirmListener;
    OnCancelListener mCancelListener;

    public interface OnConfirmListener {
        void onConfirmClick(NoticeDialog dialog);
    }

    public interface OnCancelListener {
        void onCancelClick(NoticeDialog dialog);
    }

    public NoticeDialog(Context context) {
        super(context);
    }

    /**
     * A notice with a confirm button only (isOnlyConfirm) or with both buttons. isCancelable lets
     * back key and outside touch close it.
     */
    public static NoticeDialog showDialog(Context context, int msgRes, boolean isCancelable, boolean isOnlyConfirm) {
        // With no listener, the confirm button only dismisses.
        return showDialog(context, msgRes, isCancelable, isOnlyConfirm, null);
    }

    public static NoticeDialog showDialog(Context context, int msgRes, boolean isCancelable, boolean isOnlyConfirm,
                                          OnConfirmListener confirmListener) {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.mMsgRes = msgRes;
        dialog.isCancelable = isCancelable;
        dialog.isOnlyConfirm = isOnlyConfirm;
        dialog.mConfirmListener = confirmListener;
        dialog.show();
        return dialog;
    }

    /**
     * A question with both buttons.
     */
    public static NoticeDialog showDialog(Context context, int msgRes, boolean isCancelable,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.mMsgRes = msgRes;
        dialog.isCancelable = isCancelable;
        dialog.mConfirmListener = confirmListener;
        dialog.mCancelListener = cancelListener;
        dialog.show();
        return dialog;
    }

    /**
     * A notice with a text message and a confirm button only.
     */
    public static NoticeDialog showDialog(Context context, String msg) {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.mMsg = msg;
        dialog.isCancelable = true;
        dialog.isOnlyConfirm = true;
        dialog.show();
        return dialog;
    }

    /**
     * A question with both buttons and its own title.
     */
    public static NoticeDialog showDialog(Context context, int titleRes, int msgRes, OnConfirmListener confirmListener) {
        NoticeDialog dialog = new NoticeDialog(context);
        dialog.mTitleRes = titleRes;
        dialog.mMsgRes = msgRes;
        dialog.isCancelable = true;
        dialog.mConfirmListener = confirmListener;
        dialog.show();
        return dialog;
    }

    /**
     * Example: showDialog(ctx, msgRes, listener) passes a null cancel listener and isCancelable
     * true to the overload below, which forwards to the two-listener setter, so both buttons show
     * and cancel only dismisses.
     */
    public static NoticeDialog showDialog(Context context, int msgRes, OnConfirmListener confirmListener) {
        return showDialog(context, msgRes, null, confirmListener, true);
    }

    public static NoticeDialog showDialog(Context context, int msgRes, OnCancelListener cancelListener,
                                          OnConfirmListener confirmListener) {
        return showDialog(context, msgRes, cancelListener, confirmListener, true);
    }

    /**
     * Reorders the arguments for the setter that takes isCancelable before the listeners. A null
     * third argument from the callers above can only match this overload, because the other
     * five-argument one has a boolean in that place.
     */
    public static NoticeDialog showDialog(Context context, int msgRes, OnCancelListener cancelListener,
                                          OnConfirmListener confirmListener, boolean isCancelable) {
        return showDialog(context, msgRes, isCancelable, confirmListener, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = NoticeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        mBinding.titleTv.setTextById(mTitleRes);
        // The text overload leaves mMsgRes at 0, so a non-null text message must take precedence
        // over the resource id.
        if (mMsg != null) {
            mBinding.contentTv.setText(mMsg);
        } else {
            mBinding.contentTv.setTextById(mMsgRes);
        }
        // GONE, unlike INVISIBLE, also frees the hidden button's space in the layout.
        mBinding.cancelBtn.setVisibility(isOnlyConfirm ? View.GONE : View.VISIBLE);
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick(NoticeDialog.this);
                }
                // The listener runs before dismissal, so it still sees the dialog showing while it
                // runs.
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirmClick(NoticeDialog.this);
                }
                dismiss();
            }
        });
    }

    private void initWindowParams() {
        Window window = getWindow();
        // Centring and sizing are skipped when getWindow returns null.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
