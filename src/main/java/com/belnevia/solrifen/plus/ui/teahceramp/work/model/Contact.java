/*
 * Represents one contact entry parsed by Gson. It is identified by its numeric userWid, which
 * alone decides equals and hashCode, so sets and maps treat two entries with the same wid as one.
 * The helpers classify an entry from authLevel (0 or 2 in the checks) and authStatus (2 or 3
 * counted as handled), much like AuthUser does with sendFlag. Fields without an annotation, such
 * as _time, userType and checkStatus, are bound by Gson under their Java field names.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    /**
     * Holds whatever long setNanoTime stores; it plays no part in equals or hashCode and is
     * printed by toString.
     */
    public long _time;
    @SerializedName("authLevel")
    public int authLevel;
    @SerializedName("firstChar")
    public String firstChar;
    @SerializedName("userWid")
    public long userWid;
    @SerializedName("userId")
    public String userId = null;
    @SerializedName("userName")
    public String userName = null;
    @SerializedName("iconUrl")
    public String iconUrl = null;
    @SerializedName("rankId")
    public String rankId = null;
    @SerializedName("rankTitle")
    public String rankTitle = null;
    @SerializedName("deptId")
    public String deptId = null;
    @SerializedName("deptName")
    public String deptName = null;
    @SerializedName("officeId")
    public String officeId = null;
    @SerializedName("officeName")
    public String officeName = null;
    /**
     * Each helper unboxes this once its authLevel test passes, so a null status throws
     * NullPointerException for authLevel 0 or 2 entries.
     */
    @SerializedName("authStatus")
    public Integer authStatus = null;

    public String userType = null;

    public boolean checkStatus = false;

    /**
     * false:没有申请我 true:老师申请我
     */
    public boolean needApply() {
        // authLevel 2 with authStatus 1 gives true; with authStatus 2 or 3 the case moves to
        // otherApplied.
        return authLevel == 2 && authStatus != 3 && authStatus != 2;
    }

    /**
     * false:没有申请老师 true:我申请老师
     */
    public boolean otherNeedApply() {
        // For authLevel 0 and a non-null status, exactly one of this method and agreedApply is
        // true: status 1 is true here, status 2 is true there.
        return authLevel == 0 && authStatus != 2 && authStatus != 3;
    }

    /**
     * false: 未操作过 true: 已经操作
     */
    public boolean agreedApply() {
        return authLevel == 0 && (authStatus == 2 || authStatus == 3);
    }

    public boolean otherApplied() {
        // Complement of needApply among authLevel-2 entries with a non-null status.
        return authLevel == 2 && (authStatus == 2 || authStatus == 3);
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public Integer getAuthlevel() {
        // Boxes the primitive field, so it never returns null.
        return authLevel;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getNanoTime() {
        return _time;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public long getUserWid() {
        return userWid;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }


    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthlevel(Integer level) {
        // Unboxes the argument, so passing null throws NullPointerException instead of clearing
        // the level.
        this.authLevel = level;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNanoTime(long nanoTime) {
        this._time = nanoTime;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserWid(Long wid) {
        // Unboxes the same way as setAuthlevel: a null wid throws rather than resetting the
        // identity key.
        this.userWid = wid;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so wids 1 and 4294967297 share hash 1 yet stay
        // unequal; equal wids always give equal hashes, which keeps this consistent with equals.
        return (int) userWid;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain Contact, even with the same wid.
        if (object == null || Contact.class != object.getClass()) {
            return false;
        }
        // Only the wid is compared: two entries with wid 42 but different names or statuses are
        // equal.
        return userWid == ((Contact) object).userWid;
    }

    @Override
    public String toString() {
        // Prints the name, wid and stored time on three lines; a null name appears as the text
        // null.
        return String.format("name:%s \nwid:%s \ntime:%s", getUserName(), String.valueOf(getUserWid()), getNanoTime());
    }
}
