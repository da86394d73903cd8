package com.dorvevo.wodled.light.coolledux;

/**
 * Frame list of AnimationEditCoolleduxActivity (the square pattern animation of the templates).
 * It is the same list as AnimationCoolleduxAdapter.
 */
public class AnimationEditCoolleduxAdapter extends AnimationCoolleduxAdapter {

    public interface OnMenuClickListener extends AnimationCoolleduxAdapter.OnMenuClickListener {
    }
}
