package com.dorvevo.library.commom.tools;

public class NumberUitls {

    /** done out of total as a whole percentage for display, e.g. 3 of 4 gives "75%". */
    public static String getPercent(int done, int total) {
        return (int) (done * 100f / total) + "%";
    }
}
