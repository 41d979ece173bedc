package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 登录结果：用户、学校、票据和状态
 */
public class LoginV5Result implements Serializable {

    public String userId;
    public String userType;
    public String tenantId;
    public String tenantCode;
    public String tgc;
    public String status;
    public int campusStatus;
    public String personId;
    public String openId;
    public String msgTip;

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getTgc() {
        return tgc;
    }

    public String getStatus() {
        return status;
    }

    public int getCampusStatus() {
        return campusStatus;
    }

    public String getPersonId() {
        return personId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getMsgTip() {
        return msgTip;
    }
}
