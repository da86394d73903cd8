package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.util.List;

/**
 * In-memory cache of the static and dynamic icon lists used by the 32x32 pattern pages, so they are
 * read once per device session. clear() drops them (called when the device page closes).
 */
public class AnimationManager3232 {

    private static volatile AnimationManager3232 mInstance;

    public static AnimationUpdateManager.AnimationUpdateInfo mStaticAnimationUpdateInfo;
    public static List<LightUtils.IconData> mStaticAnimationListIconData;
    public static AnimationUpdateManager.AnimationUpdateInfo mDynamicAnimationUpdateInfo;
    public static List<LightUtils.IconData> mDynamicAnimationListIconData;

    public static AnimationManager3232 getInstance() {
        if (mInstance == null) {
            synchronized (AnimationManager3232.class) {
                if (mInstance == null) {
                    mInstance = new AnimationManager3232();
                }
            }
        }
        return mInstance;
    }

    public void clear() {
        mStaticAnimationUpdateInfo = null;
        mStaticAnimationListIconData = null;
        mDynamicAnimationUpdateInfo = null;
        mDynamicAnimationListIconData = null;
    }
}
