package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.text.TextUtils;
import android.os.Parcelable;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.comm.publicclazz.UserTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * 用户的完整资料（个人主页、粉丝、关注等接口返回）
 */
public class UserComplete implements Serializable, Parcelable {

    public String id;
    public String userRole;
    public String img;
    public String gender;
    public String grade;
    public String academy;
    public String depart;
    public String signature;
    public boolean isFocused;
    public TopknotVo topknot;
    public String name;
    public int type;
    public boolean isMedia;
    public boolean isGetNewbieTaskBadge;
    public String alias;
    public String backgroundImg;
    public List<UserTag> tags;
    public String userType;
    public String userId;
    public String tenantId;
    public long timeValue;
    public String avatar;
    public String tenant;
    public String tenantShortName;
    public boolean isLeaderProtect;
    public boolean isAuth;
    public boolean isSameSchool;
    public String hometown;
    public String birthday;
    public boolean isTodayReward;
    public boolean isRewarding;
    public String userHideItems;
    public String mobilePhone;
    public String telePhone;
    public String className;
    public String studentNo;
    public String major;
    public String job;
    public String officeAddr;
    public String email;
    public String tenantShowItems;
    public int isAnonymous;
    public String charm;
    public boolean customIsNew;
    public String orgFullName;
    public String tenantName;
    public String status;

    public String getId() {
        return id;
    }

    public String getUserRole() {
        return userRole;
    }

    /** 显示名：有昵称用昵称，否则用姓名 */
    public String getDisplayName() {
        return TextUtils.isEmpty(alias) ? name : alias;
    }

    public String getImg() {
        return img;
    }

    public String getGender() {
        return gender;
    }

    public String getGrade() {
        return grade;
    }

    public String getAcademy() {
        return academy;
    }

    public String getDepart() {
        return depart;
    }

    public String getSignature() {
        return signature;
    }

    public void setFocused(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public TopknotVo getTopknot() {
        return topknot;
    }

    /** 没有昵称或昵称就是姓名 */
    public boolean isRealNameEqualNickName() {
        return TextUtils.isEmpty(alias) || TextUtils.equals(alias, name);
    }

    public String getName() {
        return name;
    }

    public boolean isMedia() {
        return isMedia;
    }

    public boolean isGetNewbieTaskBadge() {
        return isGetNewbieTaskBadge;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public List<UserTag> getTags() {
        return tags;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getTenantId() {
        return tenantId;
    }

    public long getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(long timeValue) {
        this.timeValue = timeValue;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public void setTenantShortName(String tenantShortName) {
        this.tenantShortName = tenantShortName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public boolean isLeaderProtect() {
        return isLeaderProtect;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isSameSchool() {
        return isSameSchool;
    }

    public String getHometown() {
        return hometown;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isTodayReward() {
        return isTodayReward;
    }

    public boolean isRewarding() {
        return isRewarding;
    }

    public void setRewarding(boolean isRewarding) {
        this.isRewarding = isRewarding;
    }

    public String getAliasThenName() {
        return getDisplayName();
    }

    /** 个人主页接口的参数 */
    public static Map<String, String> getUserIdMap(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        return map;
    }

    public void setUserHideItems(String userHideItems) {
        this.userHideItems = userHideItems;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getClassName() {
        return className;
    }

    public String getTenant() {
        return tenant;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getMajor() {
        return major;
    }

    public String getJob() {
        return job;
    }

    public String getOfficeAddr() {
        return officeAddr;
    }

    public String getEmail() {
        return email;
    }

    public String getTenantShowItems() {
        return tenantShowItems;
    }

    public String getUserHideItems() {
        return userHideItems;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCharm() {
        return charm;
    }

    public UserComplete setCustomIsNew(boolean customIsNew) {
        this.customIsNew = customIsNew;
        return this;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<UserComplete> CREATOR = new Creator<UserComplete>() {
        @Override
        public UserComplete createFromParcel(Parcel in) {
            return (UserComplete) in.readSerializable();
        }

        @Override
        public UserComplete[] newArray(int size) {
            return new UserComplete[size];
        }
    };

    public String customVisitTime;

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setTodayReward(boolean todayReward) {
        this.isTodayReward = todayReward;
    }

    /** 访客列表中的访问时间 */
    public UserComplete setCustomVisitTime(String customVisitTime) {
        this.customVisitTime = customVisitTime;
        return this;
    }

    public String visitDesc;

    /** 访客列表中的访问说明 */
    public UserComplete setVisitDesc(String visitDesc) {
        this.visitDesc = visitDesc;
        return this;
    }
}
