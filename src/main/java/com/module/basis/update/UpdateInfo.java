package com.module.basis.update;

import java.io.Serializable;

/**
 * 版本更新信息：是否最新、下载地址、版本和更新说明
 */
public class UpdateInfo implements Serializable {

    public boolean isNewest;
    public String apkUrl;
    public String versionCode;
    public String versionName;
    public String changeLog;
    public String upgradeType;
    public String appName;
    public String updateTips;

    public boolean isNewest() {
        return isNewest;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setNewest(boolean isNewest) {
        this.isNewest = isNewest;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUpdateTips(String updateTips) {
        this.updateTips = updateTips;
    }
}
