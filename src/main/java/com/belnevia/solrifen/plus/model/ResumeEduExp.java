/*
 * Holds one education history entry as six strings and parcels them for passing between Android
 * components. The degree is stored as a code string, and getDegreeStr turns it into a display
 * label; the other fields pass through unchanged. Instances are built only from all six values or
 * from a Parcel, because the class declares no no-argument constructor.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeEduExp implements Parcelable{

    public String campus;
    public String degree;
    public String endTime;
    public String major;
    public String seqNum;
    public String startTime;

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    /**
     * Codes 0 to 4 map to the other, junior college, bachelor, master and doctoral labels. Unlike
     * the other code mappers, code 0 here yields the other label rather than unknown. Null and
     * unlisted codes such as "5" give the unknown label.
     */
    public String getDegreeStr() {
        if ("0".equals(degree)){
            return "其他";
        }else if ("1".equals(degree)){
            return "专科";
        }else if ("2".equals(degree)){
            return "本科";
        }else if ("3".equals(degree)){
            return "硕士研究生";
        }else if ("4".equals(degree)){
            return "博士研究生";
        }else {
            return "未知";
        }
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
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
        // The order is campus, degree, endTime, major, seqNum, startTime, and the Parcel
        // constructor reads in this same order.
        dest.writeString(campus);
        dest.writeString(degree);
        dest.writeString(endTime);
        dest.writeString(major);
        dest.writeString(seqNum);
        dest.writeString(startTime);
    }

    public static final Creator<ResumeEduExp> CREATOR = new Creator<ResumeEduExp>() {
        @Override
        public ResumeEduExp createFromParcel(Parcel in) {
            return new ResumeEduExp(in);
        }

        @Override
        public ResumeEduExp[] newArray(int size) {
            return new ResumeEduExp[size];
        }
    };

    public ResumeEduExp(String campus, String degree, String endTime, String major, String seqNum, String startTime) {
        this.campus = campus;
        this.degree = degree;
        this.endTime = endTime;
        this.major = major;
        this.seqNum = seqNum;
        this.startTime = startTime;
    }

    /**
     * Reads are positional, so they must stay aligned with writeToParcel.
     */
    public ResumeEduExp(Parcel in) {
        this.campus = in.readString();
        this.degree = in.readString();
        this.endTime = in.readString();
        this.major = in.readString();
        this.seqNum = in.readString();
        this.startTime = in.readString();
    }

}
