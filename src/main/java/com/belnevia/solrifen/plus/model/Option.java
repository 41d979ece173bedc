package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Model for the JSON of Option
 */
public class Option implements Serializable, Parcelable {

    public String seqNum;
    public boolean checked;
    public String id;
    public String name;
    public boolean isChecked;

    public String getSeqNum() {
        return seqNum;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return (Option) in.readSerializable();
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
