package com.weigan.loopview;

/**
 * Stand-in for com.weigan.loopview.OnItemSelectedListener (weigan LoopView library, not served by
 * any registry here).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
