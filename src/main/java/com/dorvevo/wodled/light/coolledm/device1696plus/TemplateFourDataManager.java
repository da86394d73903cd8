/*
 * Holds the program state of the TYPE_FOUR template editor in one lazily created shared instance.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;


/**
 * The 1696plus template FOUR program while it is edited (text + 16x16 picture).
 */
public class TemplateFourDataManager extends TemplateDataManager {

    private static volatile TemplateFourDataManager mInstance;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads ask first.
     */
    public static TemplateFourDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateFourDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateFourDataManager();
                }
            }
        }
        return mInstance;
    }
}
