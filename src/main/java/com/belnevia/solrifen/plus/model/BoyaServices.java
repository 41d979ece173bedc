/*
 * Describes one service entry and parcels it field by field. An entry has an id, a name, an icon,
 * a pinyin initial, recommendation and permission flags, a desktop URL and two auth strings. The
 * seven strings and two ints are written and read in one fixed interleaved order, so writeToParcel
 * and the Parcel constructor must change together.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BoyaServices implements Parcelable {
    public String serviceId;
    public String serviceName; // 服务名称

    public String serviceIcon; // 服务图标

    public String pinyinFirstChar; // 服务名称首字拼音

    /**
     * Stored as an int rather than a boolean, so a value other than 0 or 1 is kept as it is and
     * left to callers to interpret.
     */
    public int isRecommend;  // 是否推荐 0 不推荐 1 推荐

    public String pcOpenUrl; // 电脑端打开地址

    public String accessAuth; // 访问权限

    public String viewAuth; // 查看权限

    /**
     * Also an int; this class does no mapping to true or false.
     */
    public int hasPermission; // 是否有权限

    public String getAccessAuth() {
        return accessAuth;
    }

    public int getHasPermission() {
        return hasPermission;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getPcOpenUrl() {
        return pcOpenUrl;
    }

    public String getPinyinFirstChar() {
        return pinyinFirstChar;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getViewAuth() {
        return viewAuth;
    }

    public void setAccessAuth(String accessAuth) {
        this.accessAuth = accessAuth;
    }

    public void setHasPermission(int hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setPcOpenUrl(String pcOpenUrl) {
        this.pcOpenUrl = pcOpenUrl;
    }

    public void setPinyinFirstChar(String pinyinFirstChar) {
        this.pinyinFirstChar = pinyinFirstChar;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setViewAuth(String viewAuth) {
        this.viewAuth = viewAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceIcon);
        dest.writeString(this.pinyinFirstChar);
        dest.writeInt(this.isRecommend);
        dest.writeString(this.pcOpenUrl);
        dest.writeString(this.accessAuth);
        dest.writeString(this.viewAuth);
        dest.writeInt(this.hasPermission);
    }

    /**
     * This is the only constructor, so instances come from a Parcel, for example through CREATOR
     * when BoyaGuideService rebuilds its services list.
     */
    public BoyaServices(Parcel in) {
        this.serviceId = in.readString();
        this.serviceName = in.readString();
        this.serviceIcon = in.readString();
        this.pinyinFirstChar = in.readString();
        this.isRecommend = in.readInt();
        this.pcOpenUrl = in.readString();
        this.accessAuth = in.readString();
        this.viewAuth = in.readString();
        this.hasPermission = in.readInt();
    }

    public static final Creator<BoyaServices> CREATOR = new Creator<BoyaServices>() {
        @Override
        public BoyaServices createFromParcel(Parcel source) {
            return new BoyaServices(source);
        }

        @Override
        public BoyaServices[] newArray(int size) {
            return new BoyaServices[size];
        }
    };
}
