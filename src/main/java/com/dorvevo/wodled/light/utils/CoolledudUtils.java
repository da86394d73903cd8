package com.dorvevo.wodled.light.utils;

import java.util.List;

/**
 * Commands of the UD panels (CoolLEDUD), which otherwise speak the U protocol: 1e drive state
 * query and the 06 rhythm levels.
 */
public class CoolledudUtils extends LightUtils {

    public static List<String> getDriveState() {
        return CoolledUXUtils.command("1e");
    }

    public static List<String> getMusicDataString(int type, int[] levels) {
        return CoolledUXUtils.getMusicDataString(type, levels);
    }
}
