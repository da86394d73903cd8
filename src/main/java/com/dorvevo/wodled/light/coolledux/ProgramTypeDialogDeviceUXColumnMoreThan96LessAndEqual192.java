/*
 * A smaller program-type dialog that reports text, graffiti or template codes to a listener and
 * then closes. showDialog builds an instance, keeps it in the static field and adds a dismiss
 * listener that clears the field for that instance. A tap also clears the field right after
 * dismiss. The codes use the same numbering as the other program-type dialogs.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding;

public class ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192 extends Dialog implements View.OnClickListener {
    ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding mBinding;

    /**
     * TEMPLATE is 5 and not 3, so it matches the value the other program-type dialogs send.
     */
    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int TEMPLATE = 5;

    ProgramTypeChooseListener mListener;

    /**
     * Holds the instance last opened by showDialog. It is cleared when that instance is dismissed.
     */
    static ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192 dialog;

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int type);
    }

    public static void showDialog(Context context, ProgramTypeChooseListener listener) {
        dialog = new ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192(context, listener);
        // The listener clears the field only while it still points to the dialog being dismissed.
        // A newer instance therefore keeps its reference. Cancel by back or outside tap also ends
        // in dismiss, so it runs then too.
        dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        dialog.show();
    }

    public ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192(Context context) {
        super(context);
    }

    public ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192(Context context, ProgramTypeChooseListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // must request before setContentView
        mBinding = ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding.inflate(LayoutInflater.from(getContext()));

        setContentView(mBinding.getRoot());

        initView();

        initWindowParams();
    }

    /**
     * Only these two rows get this dialog as their click handler.
     */
    private void initView(){
        mBinding.textLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Stays -1 when no case matches the clicked id, and the listener is still called with it.
        int clickType = -1;
        switch (v.getId()) {
            case R.id.text_layout:
                clickType = TEXT;
                break;
            case R.id.template_layout:
                clickType = TEMPLATE;
                break;
            case R.id.graffiti_layout:
                clickType = GRAFFITI;
                break;
        }

        // Calls the listener before closing, so the caller's handler runs while the dialog is
        // still visible.
        if (mListener != null) {
            mListener.onProgramTypeChoose(clickType);
        }
        dismiss();

        // Clears the field at once. The dismiss listener set in showDialog changes it only when it
        // still points to this dialog.
        if (dialog != null){
            dialog = null;
        }
    }

    /**
     * Cancelable by back or outside tap, with a full-width window at the top that wraps its height
     * on a transparent background.
     */
    private void initWindowParams() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
