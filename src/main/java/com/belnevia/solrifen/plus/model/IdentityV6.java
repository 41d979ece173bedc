package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 一个登录身份：用户、学校和修改密码的地址
 */
public class IdentityV6 implements Serializable {

    public String userId;
    public String tenantId;
    public String modifyPassDescr;
    public String modifyPassUrl;
    public String name;
    public String userType;
    public String icon;
    public String openId;
    public String tenantName;
    public String recentLoginTime;

    public String getUserId() {
        return userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setModifyPassDescr(String modifyPassDescr) {
        this.modifyPassDescr = modifyPassDescr;
    }

    public void setModifyPassUrl(String modifyPassUrl) {
        this.modifyPassUrl = modifyPassUrl;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getIcon() {
        return icon;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getRecentLoginTime() {
        return recentLoginTime;
    }

    public String getModifyPassUrl() {
        return modifyPassUrl;
    }

    public String getModifyPassDescr() {
        return modifyPassDescr;
    }
}
