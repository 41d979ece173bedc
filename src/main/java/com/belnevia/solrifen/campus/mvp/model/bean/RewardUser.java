package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcelable;
import android.os.Parcel;
import java.io.Serializable;

/**
 * 打赏过的用户
 */
public class RewardUser implements Serializable, Parcelable {

    public String id;
    public String name;
    public String img;
    public String backgroundImg;
    public String gender;
    public String userRole;
    public String alias;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getUserRole() {
        return userRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<RewardUser> CREATOR = new Creator<RewardUser>() {
        @Override
        public RewardUser createFromParcel(Parcel in) {
            return (RewardUser) in.readSerializable();
        }

        @Override
        public RewardUser[] newArray(int size) {
            return new RewardUser[size];
        }
    };

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
