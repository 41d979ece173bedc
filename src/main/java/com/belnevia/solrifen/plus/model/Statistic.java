package com.belnevia.solrifen.plus.model;

import android.os.Parcelable;
import android.os.Parcel;
import java.io.Serializable;

/**
 * 用户的统计数：粉丝、关注、访客、积分、等级经验
 */
public class Statistic implements Serializable, Parcelable {

    public int rewardUserNum;
    public int fans;
    public int visit;
    public int level;
    public String lastActTime;
    public int score;
    public String gpa;
    public String secondClass;
    public int focus;
    public int currentLevelExperience;
    public int nextLevelNeedExperience;

    public int getRewardUserNum() {
        return rewardUserNum;
    }

    public int getFans() {
        return fans;
    }

    public int getVisit() {
        return visit;
    }

    public int getLevel() {
        return level;
    }

    public String getLastActTime() {
        return lastActTime;
    }

    public int getScore() {
        return score;
    }

    public String getGpa() {
        return gpa;
    }

    public String getSecondClass() {
        return secondClass;
    }

    public int getFocus() {
        return focus;
    }

    public int getCurrentLevelExperience() {
        return currentLevelExperience;
    }

    public int getNextLevelNeedExperience() {
        return nextLevelNeedExperience;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return (Statistic) in.readSerializable();
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };

    public void setRewardUserNum(int rewardUserNum) {
        this.rewardUserNum = rewardUserNum;
    }
}
