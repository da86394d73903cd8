/*
 * Provides one lazily created, process-wide TemplateDataManager for the 32128 templates three and
 * four; every getInstance call returns that same object.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;


/**
 * The 32128 templates THREE and FOUR while edited (text + square picture).
 */
public class Template32XThreeFourDataManager extends TemplateDataManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile Template32XThreeFourDataManager mInstance;

    public static Template32XThreeFourDataManager getInstance() {
        if (mInstance == null) {
            synchronized (Template32XThreeFourDataManager.class) {
                if (mInstance == null) {
                    mInstance = new Template32XThreeFourDataManager();
                }
            }
        }
        return mInstance;
    }
}
