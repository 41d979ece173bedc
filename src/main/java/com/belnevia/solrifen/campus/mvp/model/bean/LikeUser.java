/*
 * Holds a user who liked a post, with profile strings, and can be passed between components as a
 * Parcelable. getId fills id from userId when id is missing. The nine string fields are written
 * and read in one fixed order.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LikeUser implements Parcelable {

    public String id;
    public String name;
    public String img;
    public String backgroundImg;
    public String gender;
    public String userRole;
    public String alias;
    public String userId;

    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        // Copies userId into id the first time id is empty and userId is not, so the fallback
        // sticks. Later reads, and any parcel written afterwards, carry the copied value.
        if (TextUtils.isEmpty(id) && !TextUtils.isEmpty(userId)) {
            id = userId;
        }
        return id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LikeUser() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads in this exact order. A parcel written before getId has been called
        // keeps id as it was.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.gender);
        dest.writeString(this.userRole);
        dest.writeString(this.alias);
        dest.writeString(this.userId);
        dest.writeString(this.avatar);
    }

    public LikeUser(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.backgroundImg = in.readString();
        this.gender = in.readString();
        this.userRole = in.readString();
        this.alias = in.readString();
        this.userId = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<LikeUser> CREATOR = new Parcelable.Creator<LikeUser>() {
        @Override
        public LikeUser createFromParcel(Parcel source) {
            return new LikeUser(source);
        }

        @Override
        public LikeUser[] newArray(int size) {
            return new LikeUser[size];
        }
    };
}
