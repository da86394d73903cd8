/*
 * Shows or hides the on-screen keyboard for an EditText.
 */
package com.dorvevo.library.commom.tools;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtils {

    public static void showKeyboard(EditText editText) {
        // Focus comes first, because the input method only serves the focused view.
        editText.requestFocus();
        getManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(EditText editText) {
        // Hiding uses the view's window token and needs no focus.
        getManager(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager getManager(EditText editText) {
        return (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
