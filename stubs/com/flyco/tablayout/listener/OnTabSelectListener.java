/*
 * Stand-in for FlycoTabLayout's listener.OnTabSelectListener: told when a tab is tapped, and
 * whether it was already the current one.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
