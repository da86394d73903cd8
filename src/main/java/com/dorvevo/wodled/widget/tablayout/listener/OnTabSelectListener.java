/*
 * Callbacks for a tab becoming current and for a tap on the tab that already is current.
 */
package com.dorvevo.wodled.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
