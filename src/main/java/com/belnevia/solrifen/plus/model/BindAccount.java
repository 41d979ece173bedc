/*
 * Parcelable pair of strings, an open id and a nickname, that can be sent between Android
 * components. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them, open id first, so the two must change together.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BindAccount implements Parcelable {
    public String bindOpenId;
    public String bindNickname;

    /**
     * Reads bindOpenId and then bindNickname; swapping this order or the write order would put
     * each value into the other field without any error.
     */
    public BindAccount(Parcel in) {
        bindOpenId = in.readString();
        bindNickname = in.readString();
    }

    public static final Creator<BindAccount> CREATOR = new Creator<BindAccount>() {
        @Override
        public BindAccount createFromParcel(Parcel in) {
            return new BindAccount(in);
        }

        @Override
        public BindAccount[] newArray(int size) {
            return new BindAccount[size];
        }
    };

    public String getBindNickname() {
        return bindNickname;
    }

    public String getBindOpenId() {
        return bindOpenId;
    }

    public void setBindNickname(String bindNickname) {
        this.bindNickname = bindNickname;
    }

    public void setBindOpenId(String bindOpenId) {
        this.bindOpenId = bindOpenId;
    }

    public BindAccount() {
    }

    /**
     * Sets only the nickname and leaves bindOpenId null.
     */
    public BindAccount(String bindNickname) {
        this.bindNickname = bindNickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindOpenId);
        dest.writeString(bindNickname);
    }
}
