package com.dorvevo.wodled.light.coolled1248;

import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.AnimationUpdateManager;

/**
 * Dynamic icon page of the 1248 panel. Only its update event is used: AnimationUpdateManager posts
 * DynamicIconAnimationUpdateInfoEvent when the 1248 dynamic icon list has been downloaded. No
 * screen of this version shows the page.
 */
public class DynamicIconFragment extends BaseFragment {

    /**
     * A downloaded dynamic icon list, or null when the download gave nothing.
     */
    public static class DynamicIconAnimationUpdateInfoEvent {

        public AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo;

        public DynamicIconAnimationUpdateInfoEvent(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
            this.animationUpdateInfo = animationUpdateInfo;
        }

        @Override
        public String toString() {
            return "DynamicIconAnimationUpdateInfoEvent{" +
                    "animationUpdateInfo=" + animationUpdateInfo +
                    '}';
        }
    }
}
