package com.belnevia.solrifen.plus.model;

import android.os.Parcelable;
import android.os.Parcel;
import java.io.Serializable;

/**
 * 今日淘的商品分类
 */
public class TaoCategory implements Serializable, Parcelable {

    public String categoryName;
    public String id;

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<TaoCategory> CREATOR = new Creator<TaoCategory>() {
        @Override
        public TaoCategory createFromParcel(Parcel in) {
            return (TaoCategory) in.readSerializable();
        }

        @Override
        public TaoCategory[] newArray(int size) {
            return new TaoCategory[size];
        }
    };
}
