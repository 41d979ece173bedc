/*
 * Holds one user's extended profile as public fields. The matching getters and setters read and
 * assign those fields directly, with no checks, defaults or conversion, so a field that was never
 * set stays null, or 0 for charm.
 */
package com.belnevia.solrifen.plus.model;

public class ExpandUser {
    public String alias;
    public String avatar;
    public String backgroundUrl;
    public String birthDate;
    /**
     * A primitive int, so a missing value reads as 0 rather than null. FissionUser holds the same
     * field as a String, so values cannot be copied between the two without conversion.
     */
    public int charm;
    public String constellation;
    public String gender;
    public String introduction;
    /**
     * Spelled lable here and in getLable and setLable, so any code that matches fields or
     * accessors by name must use this spelling.
     */
    public String lable;
    public String tenantId;
    public String tenantName;
    /**
     * A plain String with no format check, and nothing here ties it to tenantId.
     */
    public String userId;

    public String getAlias() {
        return this.alias;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public int getCharm() {
        return this.charm;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public String getGender() {
        return this.gender;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getLable() {
        return this.lable;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getTenantName() {
        return this.tenantName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
