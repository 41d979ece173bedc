package com.solvelor.hyrun.entity;

/**
 * The module's update check: update 0 none, 1 optional, other values forced; the description and the download page.
 */
public class HYUpdataEntity {

    private int update;
    private String versionDesc;
    private String updateUrl;

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
