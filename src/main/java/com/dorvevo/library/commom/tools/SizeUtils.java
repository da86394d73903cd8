package com.dorvevo.library.commom.tools;

import java.util.Locale;

public class SizeUtils {

    /** Milliseconds as a play time label: "mm:ss", or "h:mm:ss" from one hour on. */
    public static String generateTime(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
