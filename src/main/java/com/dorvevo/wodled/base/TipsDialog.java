/*
 * Shows a one-button alert with a fixed reminder title and a message read from a string resource;
 * showDialog builds, shows and returns it.
 */
package com.dorvevo.wodled.base;

import android.app.AlertDialog;
import android.content.Context;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;

/**
 * One-button information dialog.
 */
public class TipsDialog extends AlertDialog {

    public TipsDialog(Context context, int msgRes) {
        super(context);
        setTitle(CoolLED.getInstance().string(R.string.reminder));
        setMessage(CoolLED.getInstance().string(msgRes));
        // With no listener, a tap on confirm only dismisses the dialog.
        setButton(BUTTON_POSITIVE, CoolLED.getInstance().string(R.string.confirm), (OnClickListener) null);
        setCanceledOnTouchOutside(true);
    }

    public static TipsDialog showDialog(Context context, int msgRes) {
        TipsDialog dialog = new TipsDialog(context, msgRes);
        dialog.show();
        return dialog;
    }
}
