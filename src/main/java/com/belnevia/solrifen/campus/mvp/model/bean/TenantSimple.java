/*
 * Carries a short summary of a tenant, such as id, code, name, image, distance fields and login
 * URLs, with a plain getter and setter for each field. Its fields overlap TenantInfo's, but
 * isEnter here is a String where TenantInfo holds an int, so values copied between the two need
 * converting.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

public class TenantSimple {

    public String tenantCode;
    public String name;
    public String id;
    public String img;
    public String distance;
    /**
     * Separate from distance; nothing in this class links the two values.
     */
    public String dis;
    public String idsUrl;
    public String casLoginUrl;
    public String isEnter;//是否进入租户
    public String joinType;
    public String appId;

    /**
     * Each getter and setter only reads or writes the matching public field, with no checks, so
     * the fields can also be set directly.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getDistance() {
        return distance;
    }

    public String getDis() {
        return dis;
    }

    public String getIdsUrl() {
        return idsUrl;
    }

    public String getCasLoginUrl() {
        return casLoginUrl;
    }

    public String getIsEnter() {
        return isEnter;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getAppId() {
        return appId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setIdsUrl(String idsUrl) {
        this.idsUrl = idsUrl;
    }

    public void setCasLoginUrl(String casLoginUrl) {
        this.casLoginUrl = casLoginUrl;
    }

    public void setIsEnter(String isEnter) {
        this.isEnter = isEnter;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
