/*
 * Keeps one lazily created, process-wide template data manager. Double-checked locking on the
 * class and the volatile field let concurrent first callers share a single instance.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;


/**
 * The 1696plus template THREE program while it is edited (text + 16x16 picture).
 */
public class TemplateThreeDataManager extends TemplateDataManager {

    private static volatile TemplateThreeDataManager mInstance;

    public static TemplateThreeDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateThreeDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateThreeDataManager();
                }
            }
        }
        return mInstance;
    }
}
