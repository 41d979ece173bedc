/*
 * Carries a login response: person and tenant identifiers, the campus ticket and its status,
 * real-name, device and first-login flags, mobile and session token. It is Parcelable;
 * writeToParcel and the Parcel constructor handle sixteen fields in one fixed order, with
 * firstLogin placed between tgc and msgTip. getCampusStatus maps the tgcStatus text to an integer
 * code. The string constants name the values these status fields are compared with, though only
 * the three tgc ones are used in this class.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LoginV6Result implements Parcelable {
  /**
   * Compared against tgcStatus in getCampusStatus.
   */
  public static final String TGC_VALID = "tgcValidate";
  public static final String TGC_INVALID = "tgcInvalidate";
  public static final String TGC_INVALID_NO_ACCESS = "tgcInvalidateNoAccess";
  /**
   * This and the constants below are not referenced by any method in this class.
   */
  public static final String AUSH_STATUS_YES = "auth";
  public static final String AUSH_STATUS_NO = "noauth";
  public static final String PAGE_TIP_PAGE = "tipPage";
  public static final String PAGE_CPDAILY = "cpdailyPage";
  public static final String PAGE_BIND_MOBILE = "forceBindMobile";
  public static final String PAGE_TENANT = "selectTenantPage";
  public static final String DEVICE_EXCEPTION = "exception";
  public static final String DEVICE_NO_EXCEPTION = "noexception";

  public String personId;
  public String userId;// 用户id
  public String openId;
  public String name;
  public String tenantId;
  public String status;
  public String authStatus;//用户实名认证状态 auth已认证 noauth未认证

  // 校园用户状态：tgcValidate 有效 tgcInvalidate 失效 tgcInvalidateNoAccess 无权限
  public String tgcStatus;
  public String tgc;

  public String msgTip; // 提醒信息
  public boolean firstLogin;// 是否首次登录

  public String mobile;// 系统用户 - 登录

  public String sessionToken;// 系统用户 - 登录

  public String deviceStatus;// 异常设备 exception noexception
  public String deviceExceptionMsg;// 异常设备提示信息
  public String userType;

  /**
   * Reads must stay in the exact order of writeToParcel; firstLogin comes after tgc and before
   * msgTip, not in declaration order.
   */
  public LoginV6Result(Parcel in) {
    personId = in.readString();
    userId = in.readString();
    openId = in.readString();
    name = in.readString();
    tenantId = in.readString();
    status = in.readString();
    authStatus = in.readString();
    tgcStatus = in.readString();
    tgc = in.readString();
    // One byte; any non-zero value reads as true.
    firstLogin = in.readByte() != 0;
    msgTip = in.readString();
    mobile = in.readString();
    sessionToken = in.readString();
    deviceStatus = in.readString();
    deviceExceptionMsg = in.readString();
    userType = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Keep this sequence in step with the Parcel constructor when adding or moving fields.
    dest.writeString(personId);
    dest.writeString(userId);
    dest.writeString(openId);
    dest.writeString(name);
    dest.writeString(tenantId);
    dest.writeString(status);
    dest.writeString(authStatus);
    dest.writeString(tgcStatus);
    dest.writeString(tgc);
    dest.writeByte((byte) (firstLogin ? 1 : 0));
    dest.writeString(msgTip);
    dest.writeString(mobile);
    dest.writeString(sessionToken);
    dest.writeString(deviceStatus);
    dest.writeString(deviceExceptionMsg);
    dest.writeString(userType);
  }

  /**
   * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
   */
  public static final Creator<LoginV6Result> CREATOR = new Creator<LoginV6Result>() {
    @Override
    public LoginV6Result createFromParcel(Parcel in) {
      return new LoginV6Result(in);
    }

    @Override
    public LoginV6Result[] newArray(int size) {
      return new LoginV6Result[size];
    }
  };

  public String getPersonId() {
    return personId;
  }

  public void setPersonId(String personId) {
    this.personId = personId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getAuthStatus() {
    return authStatus;
  }

  public void setAuthStatus(String authStatus) {
    this.authStatus = authStatus;
  }

  public String getTgcStatus() {
    return tgcStatus;
  }

  public void setTgcStatus(String tgcStatus) {
    this.tgcStatus = tgcStatus;
  }

  public String getTgc() {
    return tgc;
  }

  public void setTgc(String tgc) {
    this.tgc = tgc;
  }

  public boolean isFirstLogin() {
    return firstLogin;
  }

  public void setFirstLogin(boolean firstLogin) {
    this.firstLogin = firstLogin;
  }

  public String getMsgTip() {
    return msgTip;
  }

  public void setMsgTip(String msgTip) {
    this.msgTip = msgTip;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  public String getDeviceStatus() {
    return deviceStatus;
  }

  public void setDeviceStatus(String deviceStatus) {
    this.deviceStatus = deviceStatus;
  }

  public String getDeviceExceptionMsg() {
    return deviceExceptionMsg;
  }

  public void setDeviceExceptionMsg(String deviceExceptionMsg) {
    this.deviceExceptionMsg = deviceExceptionMsg;
  }

  public String getUserType() {
    return userType;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  /**
   * 返回当前校园用户登录状态
   */
  public int getCampusStatus() {
    // 1 is kept for a null or empty tgcStatus and for any text matching no case.
    int status = 1;//默认登录
    if (!TextUtils.isEmpty(tgcStatus)) {
      // The emptiness check above means this switch never sees null; string cases match with
      // equals. Example: "tgcInvalidate" gives 2, "tgcInvalidateNoAccess" gives 3, "other" stays
      // 1.
      switch (tgcStatus) {
        case TGC_VALID:
          status = 1;
          break;
        case TGC_INVALID:
          status = 2;
          break;
        case TGC_INVALID_NO_ACCESS:
          status = 3;
          break;
      }
    }
    return status;
  }
}
