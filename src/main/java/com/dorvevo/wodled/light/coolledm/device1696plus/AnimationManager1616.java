package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.util.List;

/**
 * In-memory cache of the static and dynamic icon lists used by the 16x16 pattern pages, so they are
 * read once per device session. clear() drops them (called when the device page closes).
 */
public class AnimationManager1616 {

    private static volatile AnimationManager1616 mInstance;

    public static AnimationUpdateManager.AnimationUpdateInfo mStaticAnimationUpdateInfo;
    public static List<LightUtils.IconData> mStaticAnimationListIconData;
    public static AnimationUpdateManager.AnimationUpdateInfo mDynamicAnimationUpdateInfo;
    public static List<LightUtils.IconData> mDynamicAnimationListIconData;

    public static AnimationManager1616 getInstance() {
        if (mInstance == null) {
            synchronized (AnimationManager1616.class) {
                if (mInstance == null) {
                    mInstance = new AnimationManager1616();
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
