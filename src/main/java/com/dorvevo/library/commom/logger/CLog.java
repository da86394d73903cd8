package com.dorvevo.library.commom.logger;

import android.util.Log;

/**
 * The app's logger: a thin front on android.util.Log.
 */
public class CLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
