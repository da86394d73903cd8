/*
 * Keeps a Button's layout text in the app language. The LanguageText helper takes the android:text
 * resource id at construction, and while the view is attached it re-reads the text and listens for
 * language changes. It drops the id once text is set directly.
 */
package com.dorvevo.library.widget.international;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button whose text from the layout follows the app language (see LanguageText).
 */
public class AppButton extends Button {
    private LanguageText mLanguageText;

    public AppButton(Context context) {
        this(context, null);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLanguageText = new LanguageText(this, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor calls setText before the helper exists.
        if (mLanguageText != null) {
            mLanguageText.forget();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLanguageText.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLanguageText.detach();
    }
}
