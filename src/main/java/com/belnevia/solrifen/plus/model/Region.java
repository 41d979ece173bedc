package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Model for the JSON of Region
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
}
