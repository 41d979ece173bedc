/*
 * Holds one campus event entry as six strings and carries it across Android Parcel boundaries.
 * Values come in through the setters, the field constructor or the Parcel constructor.
 * writeToParcel and the Parcel constructor write and read the fields in the same fixed order, so
 * the two must change together. No field is validated or parsed, so the times and the sequence
 * number stay exactly as given.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeCampusEvent implements Parcelable{

    public String campus;
    public String desc;
    public String endTime;
    public String name;
    public String seqNum;
    public String startTime;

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
        // Zero means the parcelled data carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is campus, desc, endTime, name, seqNum, startTime, and the Parcel
        // constructor reads them back in exactly this sequence; writeString also accepts null
        // fields, so null values survive the round trip.
        dest.writeString(campus);
        dest.writeString(desc);
        dest.writeString(endTime);
        dest.writeString(name);
        dest.writeString(seqNum);
        dest.writeString(startTime);
    }
    /**
     * The Parcelable contract requires this; the platform uses it to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Creator<ResumeCampusEvent> CREATOR = new Creator<ResumeCampusEvent>() {
        @Override
        public ResumeCampusEvent createFromParcel(Parcel in) {
            return new ResumeCampusEvent(in);
        }

        @Override
        public ResumeCampusEvent[] newArray(int size) {
            return new ResumeCampusEvent[size];
        }
    };

    public ResumeCampusEvent() {
    }

    public ResumeCampusEvent(String campus, String desc, String endTime, String name, String seqNum, String startTime) {
        this.campus = campus;
        this.desc = desc;
        this.endTime = endTime;
        this.name = name;
        this.seqNum = seqNum;
        this.startTime = startTime;
    }

    /**
     * Reads are positional, so reordering these lines without matching writeToParcel would swap
     * values between fields.
     */
    public ResumeCampusEvent(Parcel in) {
        this.campus = in.readString();
        this.desc = in.readString();
        this.endTime = in.readString();
        this.name = in.readString();
        this.seqNum = in.readString();
        this.startTime = in.readString();
    }
}
