/*
 * Pairs a tenant record with a logged-in user record in one mutable holder. The fields are public,
 * so the getters and setters are just another route to the same two references.
 */
package com.belnevia.solrifen.plus.model;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

public class AppBasicInfo{
    public TenantInfo tenantInfo;
    public LoginUserInfo userInfo;

    public TenantInfo getTenantInfo() {
        return tenantInfo;
    }

    public LoginUserInfo getUserInfo() {
        return userInfo;
    }

    public void setTenantInfo(TenantInfo tenantInfo) {
        this.tenantInfo = tenantInfo;
    }

    public void setUserInfo(LoginUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
