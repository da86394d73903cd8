/*
 * Vibrates the device for a given time.
 */
package com.dorvevo.library.commom.tools;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    /** Vibrates for the given milliseconds. */
    public static void Vibrate(Context context, long milliseconds) {
        // The app needs the VIBRATE permission for this call to work.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
