/*
 * A dialog that offers up to six kinds of program: text, graffiti, animation, material, template
 * and dynamic text. Tapping a row sends its int code to the listener and closes the dialog. The
 * static showDialog methods build and show an instance and keep it in the static field. A tap or
 * onStop clears that field again. An optional right-to-left flag lets the device's column-to-row
 * ratio decide whether the dynamic-text row is shown.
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
import com.dorvevo.wodled.databinding.ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding;
import com.dorvevo.wodled.light.device.DeviceManager;

public class ProgramTypeDialogDeviceUXColumnLessAndEqual96 extends Dialog implements View.OnClickListener {
    ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding mBinding;

    /**
     * These codes are what onProgramTypeChoose receives. TEXT, GRAFFITI and TEMPLATE have the same
     * values in the other program-type dialogs, so one listener can read the codes from any of
     * them.
     */
    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int ANIMATION = 3;
    public static final int MATERIAL = 4;
    public static final int TEMPLATE = 5;
    public static final int DYNAMIC_TEXT = 6;

    ProgramTypeChooseListener mListener;
    /**
     * Read only by checkModeShowIfLanguageFromRightToLeft. It stays false when the two-argument
     * constructor or showDialog is used.
     */
    boolean isLanguageRightToLeft;

    /**
     * Holds the instance last opened by showDialog. Each call replaces it, and closing that
     * instance clears it.
     */
    static ProgramTypeDialogDeviceUXColumnLessAndEqual96 dialog;

    public interface ProgramTypeChooseListener {
        void onProgramTypeChoose(int type);
    }

    /**
     * Overwrites the static reference with a fresh instance. An earlier instance is left as it is.
     */
    public static void showDialog(Context context, ProgramTypeChooseListener listener) {
        dialog = new ProgramTypeDialogDeviceUXColumnLessAndEqual96(context, listener);
        dialog.show();
    }

    /**
     * Same as the two-argument form, but also passes the right-to-left flag that controls the
     * dynamic-text row.
     */
    public static void showDialog(Context context, boolean isLanguageRightToLeft, ProgramTypeChooseListener listener) {
        dialog = new ProgramTypeDialogDeviceUXColumnLessAndEqual96(context, isLanguageRightToLeft, listener);
        dialog.show();
    }

    /**
     * With no listener, a tap only dismisses the dialog and the flag keeps its default of false.
     */
    public ProgramTypeDialogDeviceUXColumnLessAndEqual96(Context context) {
        super(context);
    }

    public ProgramTypeDialogDeviceUXColumnLessAndEqual96(Context context, ProgramTypeChooseListener listener) {
        super(context);
        mListener = listener;
    }

    public ProgramTypeDialogDeviceUXColumnLessAndEqual96(Context context, boolean isLanguageRightToLeft, ProgramTypeChooseListener listener) {
        super(context);
        mListener = listener;
        this.isLanguageRightToLeft = isLanguageRightToLeft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // must request before setContentView
        mBinding = ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding.inflate(LayoutInflater.from(getContext()));

        setContentView(mBinding.getRoot());

        initView();

        initWindowParams();
    }

    private void initView(){
        mBinding.textLayout.setOnClickListener(this);
        mBinding.graffitiLayout.setOnClickListener(this);
        mBinding.animationLayout.setOnClickListener(this);
        mBinding.materialLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
        mBinding.dynamicTextLayout.setOnClickListener(this);

        // check 显示与否 动态文束
        checkModeShowIfLanguageFromRightToLeft();
    }

    /**
     * 判断是否满足动态文本条件
     */
    private void checkModeShowIfLanguageFromRightToLeft() {
        // When the flag is false, the row keeps whatever visibility the layout gives it.
        if (isLanguageRightToLeft) {
            // The row shows only when the columns divided by the rows reach 5. For example, 160
            // columns over 32 rows gives 5, so the row is visible. INVISIBLE keeps the row's
            // space, so the other rows do not move.
            if ((DeviceManager.DEVICE_COLUMN/DeviceManager.DEVICE_ROW) >= 5) {
                mBinding.dynamicTextLayout.setVisibility(View.VISIBLE);
            }else {
                mBinding.dynamicTextLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Stays -1 when the clicked view's id matches no case, and the listener then receives -1.
        int clickType = -1;
        switch (v.getId()) {
            case R.id.text_layout:
                clickType = TEXT;
                break;
            case R.id.graffiti_layout:
                clickType = GRAFFITI;
                break;
            case R.id.animation_layout:
                clickType = ANIMATION;
                break;
            case R.id.material_layout:
                clickType = MATERIAL;
                break;
            case R.id.template_layout:
                clickType = TEMPLATE;
                break;
            case R.id.dynamic_text_layout:
                clickType = DYNAMIC_TEXT;
                break;
        }

        // The listener runs before dismiss, while the dialog is still showing.
        if (mListener != null) {
            mListener.onProgramTypeChoose(clickType);
        }
        dismiss();

        // Clears the static reference whichever instance it holds. onStop then finds it null and
        // does nothing.
        if (dialog != null){
            dialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The identity check leaves the field alone when a newer instance opened by showDialog has
        // replaced this one.
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * Back and outside taps close the dialog. The window is pinned to the top, spans the full
     * width and wraps its height. The transparent background lets the layout's own shape show.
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
