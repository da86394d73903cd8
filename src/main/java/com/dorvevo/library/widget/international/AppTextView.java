/*
 * Keeps a TextView's text in the app language. The LanguageText helper keeps the resource id
 * behind the text, whether it came from android:text, setTextById or setTextByArrayAndIndex. While
 * the view is attached it re-reads that text and listens for language changes, and it drops the id
 * when a plain string is set.
 */
package com.dorvevo.library.widget.international;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text (from the layout, setTextById or setTextByArrayAndIndex) follows the app
 * language (see LanguageText).
 */
public class AppTextView extends TextView {
    private LanguageText mLanguageText;

    public AppTextView(Context context) {
        this(context, null);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLanguageText = new LanguageText(this, attrs);
    }

    public void setTextById(int stringRes) {
        // The helper sets the text and keeps the id; its update flag stops the setText override
        // from dropping that id.
        mLanguageText.setTextById(stringRes);
    }

    public void setTextByArrayAndIndex(int arrayRes, int index) {
        mLanguageText.setTextByArrayAndIndex(arrayRes, index);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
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
