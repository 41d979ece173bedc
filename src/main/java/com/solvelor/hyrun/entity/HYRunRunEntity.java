/*
 * Holds one run record (time strings, a duration in seconds, distance, status and type codes, and
 * the ids of the record and of a motion) and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the eleven fields in declaration order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跑步记录的entity
 */
public class HYRunRunEntity implements Parcelable {
    public int costSeconds;//使用时间 单位 s
    /**
     * Separate from startTime and endTime; nothing here derives one from the other.
     */
    public String date;
    public String endTime;//结束时间
    /**
     * Paired with invalidTypeStr; nothing here keeps the code and its text in step.
     */
    public int invalidType;//无效类型
    public String invalidTypeStr;//	String	跑步无效类型描述
    public int mileage;//距离
    /**
     * A long, as is motionId, so both go through writeLong and readLong.
     */
    public long recordId;//跑步记录Id
    public int runType;//跑步类型
    public String startTime;//开始时间
    public int status;//状态
    public long motionId;

    public int getCostSeconds() {
        return costSeconds;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public String getInvalidTypeStr() {
        return invalidTypeStr;
    }

    public int getMileage() {
        return mileage;
    }

    public long getMotionId() {
        return motionId;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getRunType() {
        return runType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setCostSeconds(int costSeconds) {
        this.costSeconds = costSeconds;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInvalidType(int invalidType) {
        this.invalidType = invalidType;
    }

    public void setInvalidTypeStr(String invalidTypeStr) {
        this.invalidTypeStr = invalidTypeStr;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setMotionId(long motionId) {
        this.motionId = motionId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public HYRunRunEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.costSeconds);
        dest.writeString(this.date);
        dest.writeString(this.endTime);
        dest.writeInt(this.invalidType);
        dest.writeString(this.invalidTypeStr);
        dest.writeInt(this.mileage);
        dest.writeLong(this.recordId);
        dest.writeInt(this.runType);
        dest.writeString(this.startTime);
        dest.writeInt(this.status);
        dest.writeLong(this.motionId);
    }

    /**
     * Reads slot by slot in the order writeToParcel wrote them; CREATOR calls it.
     */
    public HYRunRunEntity(Parcel in) {
        this.costSeconds = in.readInt();
        this.date = in.readString();
        this.endTime = in.readString();
        this.invalidType = in.readInt();
        this.invalidTypeStr = in.readString();
        this.mileage = in.readInt();
        this.recordId = in.readLong();
        this.runType = in.readInt();
        this.startTime = in.readString();
        this.status = in.readInt();
        this.motionId = in.readLong();
    }

    /**
     * Found by its name CREATOR when Android unparcels this class; newArray returns an array of
     * the given size filled with null.
     */
    public static final Creator<HYRunRunEntity> CREATOR = new Creator<HYRunRunEntity>() {
        @Override
        public HYRunRunEntity createFromParcel(Parcel source) {
            return new HYRunRunEntity(source);
        }

        @Override
        public HYRunRunEntity[] newArray(int size) {
            return new HYRunRunEntity[size];
        }
    };
}
