/*
 * Holds the tab-bar and title-bar color strings plus a title, and supplies a fixed default color
 * for any color field that is null or empty when its getter is called.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

public class ThemeBean {

    /**
     * tabBgcorlor : #FFFFFF
     * tabLabelColor : #999999
     * tabLabelSelectColor : #52C7CA
     * titleBgcorlor : #FFFFFF
     * titleCorlor : #333333
     */
    public String tabBgcorlor;
    /**
     * These fields are public, so reading them directly skips the defaulting in the getters and
     * may return null.
     */
    public String tabLabelColor;
    public String tabLabelSelectColor;
    public String title;
    public String titleBgcorlor;
    public String titleCorlor;

    public String getTabBgcorlor() {
        // TextUtils.isEmpty is true for both null and "", so either gets the default, while a
        // value such as " " is kept unchanged.
        if (TextUtils.isEmpty(tabBgcorlor)) {
            // The default is written into the field, not just returned, so after the first get the
            // field keeps it until a setter changes it.
            tabBgcorlor = "#FFFFFF";
        }
        return tabBgcorlor;
    }

    public void setTabBgcorlor(String tabBgcorlor) {
        this.tabBgcorlor = tabBgcorlor;
    }

    public String getTabLabelColor() {
        if (TextUtils.isEmpty(tabLabelColor)) {
            tabLabelColor = "#999999";
        }
        return tabLabelColor;
    }

    public void setTabLabelColor(String tabLabelColor) {
        this.tabLabelColor = tabLabelColor;
    }

    public String getTabLabelSelectColor() {
        if (TextUtils.isEmpty(tabLabelSelectColor)) {
            tabLabelSelectColor = "#52C7CA";
        }
        return tabLabelSelectColor;
    }

    public void setTabLabelSelectColor(String tabLabelSelectColor) {
        this.tabLabelSelectColor = tabLabelSelectColor;
    }

    /**
     * Unlike the color getters, this one has no default and can return null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleBgcorlor() {
        if (TextUtils.isEmpty(titleBgcorlor)) {
            titleBgcorlor = "#FFFFFF";
        }
        return titleBgcorlor;
    }

    public void setTitleBgcorlor(String titleBgcorlor) {
        this.titleBgcorlor = titleBgcorlor;
    }

    public String getTitleCorlor() {
        if (TextUtils.isEmpty(titleCorlor)) {
            titleCorlor = "#333333";
        }
        return titleCorlor;
    }

    public void setTitleCorlor(String titleCorlor) {
        this.titleCorlor = titleCorlor;
    }
}
