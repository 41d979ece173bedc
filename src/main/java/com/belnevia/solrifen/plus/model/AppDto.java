/*
 * Mutable holder of five string fields for an app entry: status, name, wid, an icon URL and an app
 * URL. Every field is public and also has a plain getter and setter. No value is parsed, checked
 * or defaulted here, so any of them may be null.
 */
package com.belnevia.solrifen.plus.model;

public class AppDto {

    public String status;
    public String name;
    public String wid;
    public String appIconUrl;
    public String appUrl;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getWid() {
        return wid;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
