package com.belnevia.solrifen.campus.mvp.model.bean;

import android.text.TextUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 应用（服务）：名称、图标、打开地址，以及消息页用的置顶、最后消息、未读数
 */
public class AppService implements Serializable, Parcelable {

    public String name;
    public boolean deamon;
    public String iconUrl;
    public String appId;
    public String version;
    public boolean isRecommendAppFlag;
    public int tipViewId;
    public String fromPlatformType;
    public String lastMessage;
    public boolean isTop;
    public long lastTime;
    public int messageSize;
    public String openUrl;
    public String serverDomain;
    public String installUrl;
    public String accessAuth;
    public String ampUrl;
    public String categoryNames;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppId() {
        return appId;
    }

    /** 名称，没有时为空串 */
    public String getNoEmptyName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public boolean isTop() {
        return isTop;
    }


    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAmpUrl() {
        return ampUrl;
    }

    public void setAmpUrl(String ampUrl) {
        this.ampUrl = ampUrl;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<AppService> CREATOR = new Creator<AppService>() {
        @Override
        public AppService createFromParcel(Parcel in) {
            return (AppService) in.readSerializable();
        }

        @Override
        public AppService[] newArray(int size) {
            return new AppService[size];
        }
    };

    public AppService() {
    }

    /** 占位项，如“更多” */
    public AppService(boolean deamon) {
        this.deamon = deamon;
    }

    public AppService(String name) {
        this.name = name;
    }

    /** 只带消息状态的应用 */
    public AppService(AppMessageFlag messageFlag) {
        this.appId = messageFlag.appId;
        updateMessageFlag(messageFlag);
    }

    public void updateMessageFlag(AppMessageFlag messageFlag) {
        this.isTop = messageFlag.isTop;
        this.lastTime = messageFlag.lastTime;
        this.lastMessage = messageFlag.lastMessage;
        this.messageSize = messageFlag.unreadSize;
    }

    /** 用缓存的消息状态更新，缓存为空时不变 */
    public void updateFlagFromCache(AppService cache) {
        if (cache == null) {
            return;
        }
        this.isTop = cache.isTop;
        this.lastTime = cache.lastTime;
        this.lastMessage = cache.lastMessage;
        this.messageSize = cache.messageSize;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    /** 同一应用：appId 相同（不分大小写，与列表按 appId 查找一致）；contains/indexOf/remove 比较缓存反序列化出的副本 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppService)) return false;
        String other = ((AppService) o).appId;
        return appId == null ? other == null : appId.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        return appId == null ? 0 : appId.toLowerCase().hashCode();
    }
}
