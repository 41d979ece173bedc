/*
 * Describes one care item with display text, an icon, open flags and two target links. Most
 * getters return the stored value unchanged. getImportantInfo substitutes a dash for empty text,
 * and the two link getters turn relative paths into full ones by prefixing the site address from
 * TeacherVersionUtils.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

public class UserCareData {

    public String extraInfo;
    /**
     * canOpen, isNeedData and directOpen are int flags with no range check here, and each reads as
     * 0 when unset.
     */
    public int canOpen;
    public String importantInfo;
    /**
     * 跳转的h5链接
     */
    public String mobileOpenUrl;
    /**
     * 跳转的pc链接
     */
    public String pcOpenUrl;
    public String subTitle;
    public int isNeedData;
    public String iconUrl;
    public String wid;
    public int directOpen;
    public String title;

    public int getCanOpen() {
        return canOpen;
    }

    public int getDirectOpen() {
        return directOpen;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImportantInfo() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either yields the
        // dash placeholder instead of blank text.
        if (TextUtils.isEmpty(importantInfo)) {
            return "-";
        }
        return importantInfo;
    }

    public int getIsNeedData() {
        return isNeedData;
    }

    public String getMobileOpenUrl() {
        // Null or empty yields an empty string, never null, so callers can call string methods on
        // the result.
        if (TextUtils.isEmpty(mobileOpenUrl)) {
            return "";
        }
        if (mobileOpenUrl.startsWith("http")) {
            return mobileOpenUrl;
        } else {
            String site = TeacherVersionUtils.getAmp3Url();
            // When no site address is available, the relative path is returned unchanged instead
            // of failing.
            if (!TextUtils.isEmpty(site)) {
                return site + mobileOpenUrl;
            } else {
                return mobileOpenUrl;
            }
        }
    }

    /**
     * Resolves the desktop link the same way getMobileOpenUrl resolves the mobile one: empty gives
     * "", http-prefixed values pass through, and relative paths get the site address prepended
     * when one exists.
     */
    public String getPcOpenUrl() {
        if (TextUtils.isEmpty(pcOpenUrl)) {
            return "";
        }
        if (pcOpenUrl.startsWith("http")) {
            return pcOpenUrl;
        } else {
            String site = TeacherVersionUtils.getAmp3Url();
            if (!TextUtils.isEmpty(site)) {
                return site + pcOpenUrl;
            } else {
                return pcOpenUrl;
            }
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWid() {
        return wid;
    }

    public void setCanOpen(int canOpen) {
        this.canOpen = canOpen;
    }

    public void setDirectOpen(int directOpen) {
        this.directOpen = directOpen;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImportantInfo(String importantInfo) {
        this.importantInfo = importantInfo;
    }

    public void setIsNeedData(int isNeedData) {
        this.isNeedData = isNeedData;
    }

    public void setMobileOpenUrl(String mobileOpenUrl) {
        this.mobileOpenUrl = mobileOpenUrl;
    }

    public void setPcOpenUrl(String pcOpenUrl) {
        this.pcOpenUrl = pcOpenUrl;
    }

    public void setSubTitle(String source) {
        this.subTitle = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
