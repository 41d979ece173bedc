/*
 * Models one authorization notice about another user, read by Gson from the JSON keys named in the
 * annotations, with every field null until it is set. Besides the profile and notice fields, the
 * boolean helpers sort a notice into the cases their Javadoc notes describe, using only two codes:
 * sendFlag (0 or 1 in the checks) and authStatus (1, 2 or 3 in the checks). The helpers read the
 * fields directly rather than through getAuthStatus, so its null-to-zero default does not apply to
 * them.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class AuthUser {
    @SerializedName("notifyId")
    public Long notifyId = null;
    @SerializedName("userWid")
    public Long userWid = null;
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
    @SerializedName("sendFlag")
    public Integer sendFlag = null;
    @SerializedName("isRead")
    public Integer isRead = null;
    @SerializedName("authStatus")
    public Integer authStatus = null;

    /**
     * false: 未操作过 true: 已经操作
     */
    public boolean historyOperateAuth() {
        // Exact negation of needOperateAuth: it is true unless both codes are 1, so sendFlag 1
        // with authStatus 2 gives true. sendFlag is always unboxed and authStatus is unboxed only
        // when sendFlag is 1, so a null in either one throws NullPointerException.
        return !(sendFlag == 1 && authStatus == 1);
    }

    /**
     * false:没有申请我 true:老师申请我
     */
    public boolean needApply() {
        // sendFlag 0 with authStatus 1 gives true, while authStatus 2 or 3 gives false and moves
        // the case to otherApplied. When sendFlag is not 0 the status checks are skipped, so
        // authStatus is unboxed only for sendFlag 0.
        return sendFlag == 0 && authStatus != 3 && authStatus != 2;
    }

    /**
     * false:没有申请老师 true:我申请老师
     */
    public boolean otherNeedApply() {
        // Mirror of needApply for sendFlag 1. Together with agreedApply it splits every sendFlag-1
        // notice with a non-null status in two: authStatus 1 lands here and authStatus 3 in
        // agreedApply.
        return sendFlag == 1 && authStatus != 2 && authStatus != 3;
    }

    public boolean needOperateAuth() {
        // Narrower than otherNeedApply because only authStatus 1 counts; a sendFlag-1 notice with
        // authStatus 0 or 4 is pending for otherNeedApply but false here.
        return sendFlag == 1 && authStatus == 1;
    }

    /**
     * false: 未操作过 true: 已经操作
     */
    public boolean agreedApply() {
        // Same sendFlag-1 test as otherNeedApply with the status condition inverted, so for
        // non-null codes exactly one of the two is true.
        return sendFlag == 1 && (authStatus == 2 || authStatus == 3);
    }

    public boolean otherApplied() {
        // Counterpart of agreedApply for sendFlag 0 and the complement of needApply there:
        // sendFlag 0 with authStatus 2 gives true here and false in needApply.
        return sendFlag == 0 && (authStatus == 2 || authStatus == 3);
    }

    public Integer getAuthStatus() {
        // Null-safe read that maps a missing status to 0, which falls outside the 2-or-3 test that
        // agreedApply and otherApplied use.
        return authStatus == null ? 0 : authStatus;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public Long getNotifyId() {
        return notifyId;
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

    public Integer getSendFlag() {
        return sendFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getUserWid() {
        return userWid;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setNotifyId(Long notifyId) {
        this.notifyId = notifyId;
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

    public void setSendFlag(Integer sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWid(Long userWid) {
        this.userWid = userWid;
    }
}
