package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 地区（城市）：编码、名称、上级编码和是否选中
 */
public class Region implements Serializable, Parcelable {

    public String regionName;
    public boolean isChecked;
    public String regionId;

    public String getRegionName() {
        return regionName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getRegionId() {
        return regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel in) {
            return (Region) in.readSerializable();
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    public String pid;

    public Region() {
    }

    /** 只有名称的项，如“不限” */
    public Region(String regionName) {
        this.regionName = regionName;
    }

    public Region(String regionId, String regionName, boolean isChecked) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.isChecked = isChecked;
    }

    public Region(String regionId, String regionName, String pid) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.pid = pid;
    }

    /** The same region by regionId; one without an id (the "不限" placeholder) equals only itself. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Region.class != o.getClass()) {
            return false;
        }
        return regionId != null && regionId.equals(((Region) o).regionId);
    }

    @Override
    public int hashCode() {
        return regionId != null ? regionId.hashCode() : 0;
    }
}
