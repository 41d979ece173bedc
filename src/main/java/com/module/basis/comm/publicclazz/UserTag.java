/*
 * Holds one user tag as five public string fields and makes it Parcelable, writing and reading the
 * fields in the same fixed order.
 */
package com.module.basis.comm.publicclazz;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTag implements Parcelable{
    public static final Creator<UserTag> CREATOR = new Creator<UserTag>() {
        @Override
        public UserTag createFromParcel(Parcel source) {
            return new UserTag(source);
        }

        @Override
        public UserTag[] newArray(int size) {
            return new UserTag[size];
        }
    };
    public String wid;
    public String name;
    public String tagCategoryName;
    public String smallIcon;
    public String tagTone;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must stay identical to the read order in the Parcel constructor, since a
     * Parcel holds values by position, not by name; reordering either side shifts every field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wid);
        dest.writeString(this.name);
        dest.writeString(this.tagCategoryName);
        dest.writeString(this.smallIcon);
        dest.writeString(this.tagTone);
    }

    public UserTag() {
    }

    public UserTag(Parcel in) {
        this.wid = in.readString();
        this.name = in.readString();
        this.tagCategoryName = in.readString();
        this.smallIcon = in.readString();
        this.tagTone = in.readString();
    }
}
