/*
 * Stores one display entry's ids, name, icon and its open and install addresses. It passes between
 * components as a Parcelable whose six string fields are written and read in one fixed order.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeDisplayItemInfo implements Parcelable {
    public String wid;
    public String id;
    public String name;
    public String icon;
    public String openUrl;
    public String installUrl;

    public HomeDisplayItemInfo() {
    }

    /**
     * Sets only name and openUrl, so the other four fields stay null.
     */
    public HomeDisplayItemInfo(String name, String openUrl) {
        this.name = name;
        this.openUrl = openUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor below, since the strings are read back by
        // position alone.
        dest.writeString(this.wid);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.openUrl);
        dest.writeString(this.installUrl);
    }

    public HomeDisplayItemInfo(Parcel in) {
        this.wid = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.openUrl = in.readString();
        this.installUrl = in.readString();
    }

    public static final Creator<HomeDisplayItemInfo> CREATOR = new Creator<HomeDisplayItemInfo>() {
        @Override
        public HomeDisplayItemInfo createFromParcel(Parcel source) {
            return new HomeDisplayItemInfo(source);
        }

        @Override
        public HomeDisplayItemInfo[] newArray(int size) {
            return new HomeDisplayItemInfo[size];
        }
    };
}
