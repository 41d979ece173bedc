/*
 * Holds one internship entry as plain strings with Parcel support: company, job, description,
 * period and sequence number. No field is converted or checked; values only move between the
 * constructors, the accessors and the Parcel. writeToParcel and the Parcel constructor use one
 * shared field order. There is no no-argument constructor, so building an instance needs either a
 * Parcel or all six values.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeIntern implements Parcelable{

    public String company;
    public String desc;
    public String endTime;
    public String job;
    public String seqNum;
    public String startTime;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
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
        // Fields are written as company, desc, endTime, job, seqNum, startTime, and null strings
        // survive the round trip.
        dest.writeString(company);
        dest.writeString(desc);
        dest.writeString(endTime);
        dest.writeString(job);
        dest.writeString(seqNum);
        dest.writeString(startTime);
    }

    /**
     * This is the Parcelable factory the platform uses to unparcel one instance or to size an
     * array of them.
     */
    public static final Creator<ResumeIntern> CREATOR = new Creator<ResumeIntern>() {
        @Override
        public ResumeIntern createFromParcel(Parcel in) {
            return new ResumeIntern(in);
        }

        @Override
        public ResumeIntern[] newArray(int size) {
            return new ResumeIntern[size];
        }
    };

    public ResumeIntern(String company, String desc, String endTime, String job, String seqNum, String startTime) {
        this.company = company;
        this.desc = desc;
        this.endTime = endTime;
        this.job = job;
        this.seqNum = seqNum;
        this.startTime = startTime;
    }

    /**
     * Reads the same sequence that writeToParcel wrote; a mismatch would shift values between
     * fields.
     */
    public ResumeIntern(Parcel in) {
        this.company = in.readString();
        this.desc = in.readString();
        this.endTime = in.readString();
        this.job = in.readString();
        this.seqNum = in.readString();
        this.startTime = in.readString();
    }
}
