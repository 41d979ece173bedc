package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One skill of a resume: its name and the level text shown beside it.
 */
public class ResumeSkill implements Parcelable {
    public String name;
    public String level;
    public String seqNum;

    public String getName() {
        return name;
    }

    public String getLevelStr() {
        return level == null ? "" : level;
    }

    public ResumeSkill() {
    }

    protected ResumeSkill(Parcel in) {
        name = in.readString();
        level = in.readString();
        seqNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(level);
        dest.writeString(seqNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResumeSkill> CREATOR = new Creator<ResumeSkill>() {
        @Override
        public ResumeSkill createFromParcel(Parcel in) {
            return new ResumeSkill(in);
        }

        @Override
        public ResumeSkill[] newArray(int size) {
            return new ResumeSkill[size];
        }
    };
}
