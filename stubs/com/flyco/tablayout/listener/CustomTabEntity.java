/*
 * Stand-in for FlycoTabLayout's listener.CustomTabEntity: a CommonTabLayout tab's title and its
 * selected and unselected icon resources (0 for none).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
