package com.belnevia.solrifen.plus.model;

import android.os.Parcelable;
import android.os.Parcel;
import java.io.Serializable;

/**
 * 动态中 @ 的用户
 */
public class AtPeople implements Serializable, Parcelable {

    public String userName;
    public String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<AtPeople> CREATOR = new Creator<AtPeople>() {
        @Override
        public AtPeople createFromParcel(Parcel in) {
            return (AtPeople) in.readSerializable();
        }

        @Override
        public AtPeople[] newArray(int size) {
            return new AtPeople[size];
        }
    };
}
