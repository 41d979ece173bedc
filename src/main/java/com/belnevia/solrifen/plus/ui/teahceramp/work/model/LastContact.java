/*
 * Holds one contact record read from or written to JSON, with each JSON key bound to a field
 * through @SerializedName. The getters and setters only read and write those public fields, so
 * code that uses a field directly and code that calls its accessor see the same state. Every field
 * starts as null except checkStatus, which starts false.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class LastContact {

  /**
   * Both contact ids are boxed Long, so a missing key leaves null here rather than 0, and unboxing
   * that null into a long throws NullPointerException.
   */
  @SerializedName("contactWid")
  public Long contactWid = null;

  @SerializedName("contactId")
  public Long contactId = null;

  @SerializedName("contactName")
  public String contactName = null;

  /**
   * contactType is a boxed Integer, as are authStatus and authLevel, and each stays null when its
   * key is missing.
   */
  @SerializedName("contactType")
  public Integer contactType = null;

  @SerializedName("iconUrl")
  public String iconUrl = null;

  /**
   * userId and the rank, department and office ids are Strings, whereas contactWid and contactId
   * are Longs. Each String keeps whatever text it was given, and no parsing happens here.
   */
  @SerializedName("userId")
  public String userId = null;

  @SerializedName("userName")
  public String userName = null;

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

  @SerializedName("authStatus")
  public Integer authStatus = null;

  @SerializedName("authLevel")
  public Integer authLevel = null;

  public boolean checkStatus = false;


  /**
   * 联系对象wid
   */
  public Long getContactWid() {
    return contactWid;
  }

  public void setContactWid(Long contactWid) {
    this.contactWid = contactWid;
  }

  /**
   * 联系对象id
   */
  public Long getContactId() {
    return contactId;
  }

  public void setContactId(Long contactId) {
    this.contactId = contactId;
  }

  /**
   * 联系对象名
   */
  public String getContactName() {
    return contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  /**
   * 联系对象类型
   */
  public Integer getContactType() {
    return contactType;
  }

  public void setContactType(Integer contactType) {
    this.contactType = contactType;
  }

  /**
   * 头像
   */
  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  /**
   * 用户id
   */
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * 用户姓名
   */
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * 工作岗位Id
   */
  public String getRankId() {
    return rankId;
  }

  public void setRankId(String rankId) {
    this.rankId = rankId;
  }

  /**
   * 工作岗位名称
   */
  public String getRankTitle() {
    return rankTitle;
  }

  public void setRankTitle(String rankTitle) {
    this.rankTitle = rankTitle;
  }

  /**
   * 所属部门Id
   */
  public String getDeptId() {
    return deptId;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  /**
   * 所属部门名称
   */
  public String getDeptName() {
    return deptName;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  /**
   * 行政级别id
   */
  public String getOfficeId() {
    return officeId;
  }

  public void setOfficeId(String officeId) {
    this.officeId = officeId;
  }

  /**
   * 行政级别名称
   */
  public String getOfficeName() {
    return officeName;
  }

  public void setOfficeName(String officeName) {
    this.officeName = officeName;
  }

  /**
   * 实名认证状态
   */
  public Integer getAuthStatus() {
    return authStatus;
  }

  public void setAuthStatus(Integer authStatus) {
    this.authStatus = authStatus;
  }

  /**
   * 认证级别
   */
  public Integer getAuthLevel() {
    return authLevel;
  }

  public void setAuthLevel(Integer authLevel) {
    this.authLevel = authLevel;
  }

  /**
   * Returns the primitive flag, so callers get false rather than null when nothing has set it.
   */
  public boolean isCheckStatus() {
    return checkStatus;
  }

  public void setCheckStatus(boolean checkStatus) {
    this.checkStatus = checkStatus;
  }
}
