package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.text.TextUtils;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.module.basis.comm.publicclazz.UserTag;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的简要信息（评论人、发布人等）
 */
public class UserSimple implements Serializable, Parcelable {

    public String userType;
    /** 用户 id：getId() 与 getUserId() 读的是同一个值 */
    @SerializedName(value = "id", alternate = {"userId"})
    @JSONField(alternateNames = {"userId"})
    public String id;
    public String gender;
    public String img;
    public String userRole;
    public String alias;
    public String name;
    public String avatar;
    public String branchName;
    public boolean isGetNewbieTaskBadge;
    public List<UserTag> tags;
    public String academy;
    public String tenant;
    public String depart;
    public String departShortName;

    /** 显示名：有昵称用昵称，否则用姓名 */
    public String getDisplayName() {
        return TextUtils.isEmpty(alias) ? name : alias;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getUserRole() {
        return userRole;
    }

    public List<UserTag> getTags() {
        return tags;
    }

    /** 学生显示院系，老师显示部门，没有时显示学校；其他角色显示“校园号” */
    public String getDisplayRoleInfo() {
        if ("STUDENT".equals(userRole)) {
            return TextUtils.isEmpty(academy) ? tenant : academy;
        } else if ("TEACHER".equals(userRole)) {
            return TextUtils.isEmpty(depart) ? tenant : depart;
        }
        return "校园号";
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<UserSimple> CREATOR = new Creator<UserSimple>() {
        @Override
        public UserSimple createFromParcel(Parcel in) {
            return (UserSimple) in.readSerializable();
        }

        @Override
        public UserSimple[] newArray(int size) {
            return new UserSimple[size];
        }
    };
}
