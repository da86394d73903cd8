/*
 * Builds an opaque RGB colour from three channel controls, each a slider paired with a number
 * field. bind wires every pair so that either side updates the other, and each slider change
 * recomputes mColor in updateColor. The sliders, not the text, decide the colour. onCreate seeds
 * the controls from the incoming colour and computes mColor once, and confirm hands the latest
 * value to ColorAddListener.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.dorvevo.wodled.databinding.CustomColorDialogBinding;

/**
 * Makes a custom colour from red, green and blue (0-255, by slider or typed) for the colour list
 * of the lighting screen; confirm hands it to the listener.
 */
public class CustomColorDialog extends Dialog {
    CustomColorDialogBinding mBinding;
    /**
     * Starts as the caller's colour but is replaced by updateColor before display, so any alpha is
     * dropped: 0x80FF0000 becomes 0xFFFF0000.
     */
    int mColor;
    ColorAddListener mListener;

    public interface ColorAddListener {
        void onColorAdd(int color);
    }

    public CustomColorDialog(Context context, int color, ColorAddListener listener) {
        super(context);
        this.mColor = color;
        this.mListener = listener;
    }

    public static CustomColorDialog showDialog(FragmentActivity activity, int color, ColorAddListener listener) {
        CustomColorDialog dialog = new CustomColorDialog(activity, color, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = CustomColorDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        bind(mBinding.redSeekBar, mBinding.redTv, Color.red(mColor));
        bind(mBinding.greenSeekBar, mBinding.greenTv, Color.green(mColor));
        bind(mBinding.blueSeekBar, mBinding.blueTv, Color.blue(mColor));
        // Needed because bind sets the starting values before attaching listeners, so no callback
        // has computed mColor yet.
        updateColor();
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the colour as last recomputed from the sliders; cancel discards it.
                    mListener.onColorAdd(mColor);
                }
                dismiss();
            }
        });
        // The default cancel behaviour is left in place, so back also closes the dialog without a
        // callback.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Keeps a slider and its number field in step, both within 0-255.
     */
    private void bind(final SeekBar seekBar, final EditText editText, int value) {
        // The values are set before the listeners are attached, so seeding a channel triggers
        // neither callback.
        seekBar.setMax(255);
        seekBar.setProgress(value);
        editText.setText(String.valueOf(value));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only a drag rewrites the field. Changes driven by the text watcher skip this, so
                // text the user is typing is not replaced.
                if (fromUser) {
                    editText.setText(String.valueOf(progress));
                }
                updateColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number;
                try {
                    // Typed text is clamped to 0-255: "300" moves the bar to 255 and "-5" to 0,
                    // while the field keeps what was typed.
                    number = Math.max(0, Math.min(255, Integer.parseInt(s.toString())));
                } catch (NumberFormatException e) {
                    // Empty or non-numeric text counts as 0, so clearing the field sets that
                    // channel to 0.
                    number = 0;
                }
                // After a drag, the field is rewritten with the number the bar already holds, so
                // this check stops the watcher from setting the bar again.
                if (seekBar.getProgress() != number) {
                    seekBar.setProgress(number);
                }
            }
        });
    }

    private void updateColor() {
        // Reads all three sliders, so the colour stays complete even when only one channel
        // changed.
        mColor = Color.rgb(mBinding.redSeekBar.getProgress(), mBinding.greenSeekBar.getProgress(),
                mBinding.blueSeekBar.getProgress());
        mBinding.colorTv.setBackgroundColor(mColor);
    }
}
