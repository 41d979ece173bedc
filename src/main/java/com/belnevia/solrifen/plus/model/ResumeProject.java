/*
 * Holds one project entry as seven strings with Parcel support. The team size is stored as a code,
 * and getScaleStr turns it into a head-count range label; every other field passes through
 * untouched. writeToParcel and the Parcel constructor walk the fields in declaration order, and
 * the two must stay in step.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeProject  implements Parcelable{

    public String desc;
    public String endTime;
    public String name;
    public String role;
    public String scale;
    public String seqNum;
    public String startTime;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getScale() {
        return scale;
    }

    /**
     * Codes 1 to 5 map to the 1-3, 4-7, 8-10, 11-20 and 21-or-more people labels. There is no code
     * 0 here, so "0", null or any other value falls to the unknown label. Example: scale "3" gives
     * the 8-10 people label.
     */
    public String getScaleStr() {
        if ("1".equals(scale)){
            return "1-3人";
        }else if ("2".equals(scale)){
            return "4-7人";
        }else if ("3".equals(scale)){
            return "8-10人";
        }else if ("4".equals(scale)){
            return "11-20人";
        }else if ("5".equals(scale)){
            return "21人及以上";
        }else {
            return "未知";
        }
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the other resume entries, desc is written first. The order is desc, endTime,
        // name, role, scale, seqNum, startTime.
        dest.writeString(desc);
        dest.writeString(endTime);
        dest.writeString(name);
        dest.writeString(role);
        dest.writeString(scale);
        dest.writeString(seqNum);
        dest.writeString(startTime);
    }

    public static final Creator<ResumeProject> CREATOR = new Creator<ResumeProject>() {
        @Override
        public ResumeProject createFromParcel(Parcel in) {
            return new ResumeProject(in);
        }

        @Override
        public ResumeProject[] newArray(int size) {
            return new ResumeProject[size];
        }
    };

    public ResumeProject() {
    }

    /**
     * The argument order is desc, endTime, name, role, scale, seqNum, startTime. All arguments are
     * strings, so passing two of them in swapped positions still compiles.
     */
    public ResumeProject(String desc, String endTime, String name, String role, String scale, String seqNum, String startTime) {
        this.desc = desc;
        this.endTime = endTime;
        this.name = name;
        this.role = role;
        this.scale = scale;
        this.seqNum = seqNum;
        this.startTime = startTime;
    }

    /**
     * Reads in the order that writeToParcel writes.
     */
    public ResumeProject(Parcel in) {
        this.desc = in.readString();
        this.endTime = in.readString();
        this.name = in.readString();
        this.role = in.readString();
        this.scale = in.readString();
        this.seqNum = in.readString();
        this.startTime = in.readString();
    }
}
