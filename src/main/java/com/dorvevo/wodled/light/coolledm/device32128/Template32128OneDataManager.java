package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;


/**
 * The 32128 template ONE program while it is edited (whole-panel text with optional frame).
 */
public class Template32128OneDataManager extends TemplateDataManager {

    private static volatile Template32128OneDataManager mInstance;

    public static Template32128OneDataManager getInstance() {
        if (mInstance == null) {
            synchronized (Template32128OneDataManager.class) {
                if (mInstance == null) {
                    mInstance = new Template32128OneDataManager();
                }
            }
        }
        return mInstance;
    }
}
