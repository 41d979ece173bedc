/*
 * Holds one user's profile as received from JSON through Gson: account and staff number, name,
 * gender, department and organization, and several code and display-name pairs. Each value maps
 * one-to-one to a JSON key of the same name and is stored without conversion or validation. The
 * class is not Serializable, unlike the task beans in the same package.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

/**
 * Task:用户信息
 *
 */
public class UserBean {
    /**
     * 用户账号
     */
    @SerializedName("userWid")
    public String userWid = null;


    /**
     * 工号
     */
    @SerializedName("userId")
    public String userId = null;

    /**
     * 姓名
     */
    @SerializedName("userName")
    public String userName = null;
    /**
     * 性别
     */
    @SerializedName("gender")
    public Integer gender = null;

    /**
     * 部门ID
     */
    @SerializedName("deptId")
    public String deptId = null;

    /**
     * 部门名称
     */
    @SerializedName("deptName")
    public String deptName = null;

    /**
     * 机构ID
     */
    @SerializedName("officeId")
    public String officeId = null;

    /**
     * 机构名称
     */
    @SerializedName("officeName")
    public String officeName = null;

    /**
     * 学历代码
     */
    @SerializedName("academicId")
    public String academicId = null;

    /**
     * 学历名称
     */
    @SerializedName("academicTitle")
    public String academicTitle = null;

    /**
     * 职称代码
     */
    @SerializedName("rankId")
    public String rankId = null;

    /**
     * 职称名称
     */
    @SerializedName("rankTitle")
    public String rankTitle = null;

    /**
     * 政治面貌代码
     */
    @SerializedName("politicalStatusCode")
    public String politicalStatusCode = null;

    /**
     * 政治面貌
     */
    @SerializedName("politicalStatus")
    public String politicalStatus = null;

    /**
     * 在职状态代码
     */
    @SerializedName("currentStatusCode")
    public String currentStatusCode = null;

    /**
     * 在职状态
     */
    @SerializedName("currentStatus")
    public String currentStatus = null;

    /**
     * 姓名拼音首字母
     */
    @SerializedName("firstChar")
    public String firstChar = null;

    /**
     * Codes and names arrive as separate pairs (academicId and academicTitle, rankId and
     * rankTitle, deptId and deptName, and so on); nothing here derives one from the other, so
     * changing a code leaves its name as it was.
     */
    public String getAcademicId() {
        return academicId;
    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getCurrentStatusCode() {
        return currentStatusCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Stored as received; it is not computed from userName here, so a changed name does not update
     * it.
     */
    public String getFirstChar() {
        return firstChar;
    }

    /**
     * Gender is a boxed Integer that is null when the key is absent; no meaning is assigned to its
     * values in this class.
     */
    public Integer getGender() {
        return gender;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getPoliticalStatusCode() {
        return politicalStatusCode;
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

    /**
     * userWid and userId are separate strings from separate keys; nothing here links or checks one
     * against the other.
     */
    public String getUserWid() {
        return userWid;
    }

    public void setAcademicId(String academicId) {
        this.academicId = academicId;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    /**
     * Updates only the id; deptName must be set on its own to stay in step.
     */
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setPoliticalStatusCode(String politicalStatusCode) {
        this.politicalStatusCode = politicalStatusCode;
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

    public void setUserWid(String userWid) {
        this.userWid = userWid;
    }
}
