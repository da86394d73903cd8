/*
 * A dialog that edits one score for the caller. It shows the current value in a text field and
 * uses a string resource as both the hint and the error message. On confirm it rejects empty
 * input, and it checks the range: 0 to 9 when the total score is edited, 0 to 999 otherwise. A
 * value in range goes back to the listener with the caller's id, and then the keyboard is closed
 * and the dialog dismissed. Back and outside taps do not close it, only the two buttons do.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.databinding.ScoreInputDialogBinding;

public class ScoreInputDialog extends Dialog {
    ScoreInputDialogBinding mViewBinding;
    ScoreInputDialogListener mListener;

    /**
     * Passed back unchanged in onConfirmInput, so the caller can tell which score was edited.
     */
    int mId;
    int mScore;
    /**
     * A string resource id, used as the field's hint and as the message of every error toast.
     */
    int mTipId;
    boolean isTotalScore;

    /**
     * Returns the shown instance so the caller can keep or dismiss it.
     */
    public static ScoreInputDialog show(Context context,
                                        int id,
                                        int score,
                                        int tipId,
                                        boolean isTotalScore,
                                        ScoreInputDialogListener listener) {
        ScoreInputDialog dialog = new ScoreInputDialog(context, id, score, tipId, isTotalScore, listener);
        dialog.show();
        return dialog;
    }

    public interface ScoreInputDialogListener {
        void onConfirmInput(int id, int score);
    }

    public ScoreInputDialog(Context context,
                            int id,
                            int score,
                            int tipId,
                            boolean isTotalScore,
                            ScoreInputDialogListener listener) {
        super(context);
        mId = id;
        mScore = score;
        mTipId = tipId;
        this.isTotalScore = isTotalScore;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // must request before setContentView
        mViewBinding = ScoreInputDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mViewBinding.getRoot());

        initView();

        initWindowParams();
    }

    private void initView(){
        // Only the cancel and confirm buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Pre-fills the field. For example, a score of 12 shows "12".
        mViewBinding.inputEt.setText(String.valueOf(mScore));
        mViewBinding.inputEt.setHint(mTipId);
        //取消
        mViewBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确认
        mViewBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputString = mViewBinding.inputEt.getText().toString().trim();
                // Empty or whitespace-only input shows the tip message and keeps the dialog open.
                if (TextUtils.isEmpty(inputString)) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(mTipId));
                } else {
                    if (isTotalScore) {
                        int inputScore = Integer.valueOf(inputString);
                        // The total score must be a single digit. For example, "7" is accepted,
                        // while "12" shows the tip and leaves the dialog open.
                        if (inputScore < 0 || inputScore > 9) {
                            CoolLED.toast(CoolLED.getInstance().string(mTipId));
                        } else {
                            if (mListener != null) {
                                mListener.onConfirmInput(mId, inputScore);
                            }
                            // Closes the keyboard while the field is still attached, before the
                            // dialog goes away.
                            SoftKeyboardUtils.closeKeyboard(mViewBinding.inputEt);
                            dismiss();
                        }
                    } else {
                        int inputScore = Integer.valueOf(inputString);
                        // Other scores allow 0 to 999. For example, "999" passes and "1000" is
                        // rejected with the tip.
                        if (inputScore < 0 || inputScore > 999) {
                            CoolLED.toast(CoolLED.getInstance().string(mTipId));
                        } else {
                            if (mListener != null) {
                                mListener.onConfirmInput(mId, inputScore);
                            }
                            SoftKeyboardUtils.closeKeyboard(mViewBinding.inputEt);
                            dismiss();
                        }
                    }
                }
            }
        });

    }

    /**
     * Centered window sized to its content on a transparent background.
     */
    private void initWindowParams() {
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
