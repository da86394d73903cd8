/*
 * Reads the Android release, brand and model from Build, as the system reports them.
 */
package com.dorvevo.library.commom.tools;

import android.os.Build;

/** Facts about the phone, for feedback mails. */
public class SystemUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
