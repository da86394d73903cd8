/*
 * Shows a borderless dialog pinned to the top and right of the screen at full width, with five
 * rows that each stand for an integer program-type code. A tap on a row sends that code to the
 * optional listener and then closes the dialog. showDialog builds and shows the dialog in one
 * call. onCreate inflates the binding before initView, which needs it to wire the row clicks, and
 * before the window is sized.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.ProgramTypeDialog1696PlusBinding;

public class ProgramTypeDialog1696Plus extends Dialog implements View.OnClickListener{
    ProgramTypeDialog1696PlusBinding mBinding;

    ProgramTypeChooseListener mListener;

    /**
     * Distinct positive codes, so the -1 that onClick starts with can only mean that the tapped
     * view matched none of the five rows.
     */
    public static final int TEXT = 1;
    public static final int GRAFFITI = 2;
    public static final int ANIMATION = 3;
    public static final int MATERIAL = 4;
    public static final int TEMPLATE = 5;

    /**
     * Passing the listener here matters because only the two-argument constructor sets it; the
     * dialog is returned so the caller can dismiss it later.
     */
    public static ProgramTypeDialog1696Plus showDialog(Context context, ProgramTypeChooseListener listener){
        ProgramTypeDialog1696Plus dialog = new ProgramTypeDialog1696Plus(context, listener);
        dialog.show();
        return dialog;
    }

    /**
     * With no listener, taps still close the dialog but report nothing.
     */
    public ProgramTypeDialog1696Plus(Context context) {
        super(context);
    }

    public ProgramTypeDialog1696Plus(Context context, ProgramTypeChooseListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this before setContentView and throws if content has already been
        // added, so it must come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ProgramTypeDialog1696PlusBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        initView();
        initWindowParams();
    }

    /**
     * All five rows share this dialog as their click handler, so onClick tells them apart by view
     * id.
     */
    private void initView() {
        mBinding.textLayout.setOnClickListener(this);
        mBinding.graffitiLayout.setOnClickListener(this);
        mBinding.animationLayout.setOnClickListener(this);
        mBinding.materialLayout.setOnClickListener(this);
        mBinding.templateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays -1 when the id matches no case, and -1 is still passed on to the listener.
        int programType = -1;
        switch (v.getId()){
            case R.id.text_layout:
                programType = TEXT;
                break;
            case R.id.graffiti_layout:
                programType = GRAFFITI;
                break;
            case R.id.animation_layout:
                programType = ANIMATION;
                break;
            case R.id.material_layout:
                programType = MATERIAL;
                break;
            case R.id.template_layout:
                programType = TEMPLATE;
                break;
        }
        if(mListener != null){
            mListener.onProgramTypeChoose(programType);
        }
        // Runs after the callback, whether or not a listener is set.
        dismiss();
    }

    private void initWindowParams(){
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if(window != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            // Full width with content height; together with the top and right gravity this places
            // the dialog across the top of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Receives one of the five codes above, or -1.
     */
    public interface ProgramTypeChooseListener{
        void onProgramTypeChoose(int programType);
    }
}
