/*
 * Asks the user for a program name and hands the trimmed result to a SaveProgramListener. The
 * field can be prefilled with an existing name, which is passed, together with a token pattern, to
 * a text manager chosen from DeviceManager.DEVICE_TYPE when the dialog is created. Confirming with
 * an empty name shows a toast and keeps the dialog open. The cancel button reports
 * saveProgramCanceled before dismissing.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.SaveDialogBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUD;

public class SaveProgramDialog extends Dialog implements View.OnClickListener {

    public static void showDialog(Context context, String inputName, SaveProgramDialog.SaveProgramListener listener) {
        new SaveProgramDialog(context, inputName, listener).show();
    }

    /**
     * mInputName and mListener stay null when the one-argument constructor is used; the field then
     * starts empty and button taps report to no listener.
     */
    String mInputName;
    SaveProgramDialog.SaveProgramListener mListener;
    SaveDialogBinding mBinding;

    public SaveProgramDialog(@NonNull Context context, String inputName, SaveProgramDialog.SaveProgramListener listener) {
        // Runs the plain constructor first, so the no-title feature is requested before the fields
        // are set.
        this(context);
        mInputName = inputName;
        mListener = listener;
    }

    public SaveProgramDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SaveDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);
        initWindowParams();
        initView();
    }

    private void initView() {
        // Back press and outside taps can close this dialog, and that path dismisses without
        // calling saveProgramCanceled, because only the cancel button reports it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Prefill happens only for a non-empty name and only for the listed device types; for any
        // other DEVICE_TYPE the field stays blank.
        if (!TextUtils.isEmpty(mInputName)) {
            if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X) {
                // The pattern matches tokens from i000 through i119, and the manager receives it
                // together with the name.
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mInputName, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96) {
                TextEmojiManagerCoolLEDU.setTextViewWithEmojis(mBinding.inputEt, mInputName, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
                TextEmojiManagerCoolLEDUD.setTextViewWithEmojis(mBinding.inputEt, mInputName, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }
        mBinding.cancelTv.setOnClickListener(this);
        mBinding.confirmTv.setOnClickListener(this);
    }

    private void initWindowParams() {
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
            win.setGravity(Gravity.CENTER);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            if (mListener != null) {
                mListener.saveProgramCanceled();
            }
            dismiss();
        } else if (id == R.id.confirm_tv) {
            // Surrounding whitespace is dropped, so input made only of spaces counts as empty.
            String inputText = mBinding.inputEt.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.save_program_input_empty));
                return;
            }
            if (mListener != null) {
                // The listener gets the trimmed text, e.g. "  Sale " arrives as "Sale".
                mListener.saveProgramFinished(inputText);
            }
            dismiss();
        }
    }

    public interface SaveProgramListener {
        void saveProgramFinished(String programName);

        void saveProgramCanceled();
    }
}
