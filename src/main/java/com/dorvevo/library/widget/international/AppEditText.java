package com.dorvevo.library.widget.international;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText of the app's layouts. Its text is the user's input, so it is not re-read on a
 * language change.
 */
public class AppEditText extends EditText {

    public AppEditText(Context context) {
        super(context);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
