/*
 * Holds one campus award entry as seven strings that can be parcelled between Android components.
 * Grade and rank are kept as numeric-code strings. getGradeStr and getRankStr turn those codes
 * into fixed Chinese display labels, and getDetailInfo joins the rank label, the grade label and
 * the name into one line. writeToParcel and the Parcel constructor share one field order.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeCampusReward implements Parcelable{

    public String campus;
    public String desc;
    public String grade;
    public String name;
    public String obtainTime;
    public String rank;
    public String seqNum;

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Grade codes 1 to 4 map to the special, first, second and third prize labels. Code 0, null
     * and anything else, such as "5" or " 1", give the unknown label. Calling equals on the
     * literal keeps a null grade from throwing.
     */
    public String getGradeStr() {
        if ("0".equals(grade)){
            return "未知";
        }else if ("1".equals(grade)){
            return "特等奖";
        }else if ("2".equals(grade)){
            return "一等奖";
        }else if ("3".equals(grade)){
            return "二等奖";
        }else if ("4".equals(grade)){
            return "三等奖";
        }else {
            return "未知";
        }
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    /**
     * Rank codes 1 to 5 map to the department, school, provincial or municipal, national and
     * international level labels. Code 0, null and any other value give the unknown label.
     */
    public String getRankStr() {
        if ("0".equals(rank)){
            return "未知";
        }else if ("1".equals(rank)){
            return "院系级";
        }else if ("2".equals(rank)){
            return "学校级";
        }else if ("3".equals(rank)){
            return "省市级";
        }else if ("4".equals(rank)){
            return "国家级";
        }else if ("5".equals(rank)){
            return "国际级";
        }else {
            return "未知";
        }
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSeqNum() {
        return seqNum;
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
        // The order is campus, desc, grade, name, obtainTime, rank, seqNum, and the Parcel
        // constructor mirrors it.
        dest.writeString(campus);
        dest.writeString(desc);
        dest.writeString(grade);
        dest.writeString(name);
        dest.writeString(obtainTime);
        dest.writeString(rank);
        dest.writeString(seqNum);
    }

    /**
     * Example: rank "2", grade "3" and name "Math" give 学校级|二等奖|Math. Because this uses string
     * concatenation, a null name appears as the text null.
     */
    public String getDetailInfo(){
        return getRankStr()+"|"+getGradeStr()+"|"+getName();
    }

    public static final Creator<ResumeCampusReward> CREATOR = new Creator<ResumeCampusReward>() {
        @Override
        public ResumeCampusReward createFromParcel(Parcel in) {
            return new ResumeCampusReward(in);
        }

        @Override
        public ResumeCampusReward[] newArray(int size) {
            return new ResumeCampusReward[size];
        }
    };

    public ResumeCampusReward() {
    }

    public ResumeCampusReward(String campus, String desc, String grade, String name, String obtainTime, String rank, String seqNum) {
        this.campus = campus;
        this.desc = desc;
        this.grade = grade;
        this.name = name;
        this.obtainTime = obtainTime;
        this.rank = rank;
        this.seqNum = seqNum;
    }

    /**
     * These reads must follow the order in which writeToParcel writes.
     */
    public ResumeCampusReward(Parcel in) {
        this.campus = in.readString();
        this.desc = in.readString();
        this.grade = in.readString();
        this.name = in.readString();
        this.obtainTime = in.readString();
        this.rank = in.readString();
        this.seqNum = in.readString();
    }
}
