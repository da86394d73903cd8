/*
 * Shows a bottom sheet with three choices (graffiti, animation and material) and reports the
 * tapped one to PatternTypeChooseListener as GRAFFITI, ANIMATION or MATERIAL. onCreate inflates
 * the layout, wires the three layouts to this dialog's onClick, and then sets up the window. Any
 * click closes the dialog, while back or an outside touch closes it without a callback.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.PatternTypeDialogBinding;

public class PatternTypeDialog extends Dialog implements View.OnClickListener {

    PatternTypeDialogBinding mBinding;

    public static final int GRAFFITI = 1;
    public static final int ANIMATION = 2;
    public static final int MATERIAL = 3;


    PatternTypeChooseListener mListener;

    /**
     * With this constructor no listener is set, so taps only close the dialog.
     */
    public PatternTypeDialog(Context context) {
        super(context);
    }

    public PatternTypeDialog(Context context, PatternTypeChooseListener listener) {
        super(context);
        mListener = listener;
    }

    public static PatternTypeDialog showDialog(Context context,PatternTypeChooseListener listener){
        PatternTypeDialog dialog = new PatternTypeDialog(context,listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PatternTypeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
        initWindowParams();
    }

    private void initView() {
        mBinding.animationLayout.setOnClickListener(this);
        mBinding.graffitiLayout.setOnClickListener(this);
        mBinding.materialLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id selects the type constant; a view matching none of the three ids
        // still closes the dialog.
        int id = v.getId();
        if (id == R.id.graffiti_layout) {
            if (mListener!=null){
                mListener.onPatternTypeChoose(GRAFFITI);
            }
        } else if (id == R.id.animation_layout) {
            if (mListener!=null){
                mListener.onPatternTypeChoose(ANIMATION);
            }
        } else if (id == R.id.material_layout) {
            if (mListener!=null){
                mListener.onPatternTypeChoose(MATERIAL);
            }
        }
        // The dialog is dismissed after every click, whether or not a listener received a type.
        dismiss();
    }

    private void initWindowParams(){
        // Unlike the mode dialog, back and outside touches close this sheet, and the listener is
        // never called in that case.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog sits at the bottom of the screen, horizontally centred, across the full
            // width on a transparent background.
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface PatternTypeChooseListener{
        void onPatternTypeChoose(int type);
    }
}
