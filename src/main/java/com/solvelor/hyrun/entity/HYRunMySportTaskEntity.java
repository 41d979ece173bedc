/*
 * Holds one sport task of a user as a flat set of public fields with matching getters and setters,
 * and carries it between Android components as a Parcelable. Two getters merge pairs of fields:
 * getTaskStartTime and getTaskEndTime prefer the task-level value and fall back to startTime or
 * endTime when it is null or empty. writeToParcel and the Parcel constructor move all 36 fields in
 * one fixed order, which is the only link between them, and CREATOR hands an incoming Parcel to
 * that constructor. The setters store what they are given with no checks.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 我的体育任务
 */
public class HYRunMySportTaskEntity implements Parcelable {
    /**
     * Parceled as one byte, 1 for true and 0 for false, as are photoEnd and photoStart.
     */
    public boolean complete;
    public int completeMileage;
    public int completePeriodTimes;
    public int completeTimes;
    public String createTime;
    public int fastestSpeed;
    public int id;//	Integer	体育任务id
    public int loopType;
    /**
     * A double, unlike the int completeMileage; the parcel code uses writeDouble and readDouble
     * for it, so changing its type means changing both sides.
     */
    public double mileage;
    public String name;
    public int periodTimes;
    public boolean photoEnd;
    public int photoMinutes;
    public boolean photoStart;
    public int taskType;
    public int slowestSpeed;
    public String startTimeBegin;
    public String startTimeEnd;
    public String summary;
    /**
     * Preferred by getTaskEndTime; when null or empty the getter returns endTime instead.
     */
    public String taskEndTime;
    /**
     * Returned as stored by getEndTime and used as the fallback in getTaskEndTime.
     */
    public String endTime;
    /**
     * Kept apart from id; nothing in this class relates the two.
     */
    public int taskId;
    /**
     * Preferred by getTaskStartTime; when null or empty the getter returns startTime instead.
     */
    public String taskStartTime;
    /**
     * Returned as stored by getStartTime and used as the fallback in getTaskStartTime.
     */
    public String startTime;
    public int taskStatus;
    public String taskPauseReason;
    public int times;
    public int uid;
    public String updateTime;
    public int pathType;
    public int pathId;
    public String pathName;
    public String pathPoints;
    public String runStartTime;//开始时间
    public int pathMatch;
    /**
     * A double like mileage, and the last slot in the parcel layout.
     */
    public double onceMileage;

    public boolean isComplete() {
        return complete;
    }

    public int getCompleteMileage() {
        return completeMileage;
    }

    public int getCompletePeriodTimes() {
        return completePeriodTimes;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Gives endTime as stored, without the taskEndTime preference of getTaskEndTime.
     */
    public String getEndTime() {
        return endTime;
    }

    public int getFastestSpeed() {
        return fastestSpeed;
    }

    public int getId() {
        return id;
    }

    public int getLoopType() {
        return loopType;
    }

    public double getMileage() {
        return mileage;
    }

    public String getName() {
        return name;
    }

    public int getPeriodTimes() {
        return periodTimes;
    }

    public boolean isPhotoEnd() {
        return photoEnd;
    }

    public int getPhotoMinutes() {
        return photoMinutes;
    }

    public boolean isPhotoStart() {
        return photoStart;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getSlowestSpeed() {
        return slowestSpeed;
    }

    /**
     * Gives startTime as stored, without the taskStartTime preference of getTaskStartTime.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeBegin() {
        return startTimeBegin;
    }

    public String getStartTimeEnd() {
        return startTimeEnd;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * TextUtils.isEmpty counts null and a zero-length string alike, so with taskEndTime null or ""
     * and endTime "A" this returns "A", and with taskEndTime "B" it returns "B" whatever endTime
     * holds; if both are empty the result is endTime, which may be null.
     */
    public String getTaskEndTime() {
        if (TextUtils.isEmpty(taskEndTime)) {
            return endTime;
        } else {
            return taskEndTime;
        }
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * Same fallback as getTaskEndTime: taskStartTime wins unless it is null or empty, in which
     * case startTime is returned, even if that is null too.
     */
    public String getTaskStartTime() {
        if (TextUtils.isEmpty(taskStartTime)) {
            return startTime;
        } else {
            return taskStartTime;
        }
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskPauseReason() {
        return taskPauseReason;
    }

    public int getTimes() {
        return times;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getPathType() {
        return pathType;
    }

    public int getPathId() {
        return pathId;
    }

    public String getPathName() {
        return pathName;
    }

    public String getPathPoints() {
        return pathPoints;
    }

    public String getRunStartTime() {
        return runStartTime;
    }

    public int getPathMatch() {
        return pathMatch;
    }

    public double getOnceMileage() {
        return onceMileage;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCompleteMileage(int completeMileage) {
        this.completeMileage = completeMileage;
    }

    public void setCompletePeriodTimes(int completePeriodTimes) {
        this.completePeriodTimes = completePeriodTimes;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFastestSpeed(int fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodTimes(int periodTimes) {
        this.periodTimes = periodTimes;
    }

    public void setPhotoEnd(boolean photoEnd) {
        this.photoEnd = photoEnd;
    }

    public void setPhotoMinutes(int photoMinutes) {
        this.photoMinutes = photoMinutes;
    }

    public void setPhotoStart(boolean photoStart) {
        this.photoStart = photoStart;
    }

    public void setRunStartTime(String runStartTime) {
        this.runStartTime = runStartTime;
    }

    public void setSlowestSpeed(int slowestSpeed) {
        this.slowestSpeed = slowestSpeed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeBegin(String startTimeBegin) {
        this.startTimeBegin = startTimeBegin;
    }

    public void setStartTimeEnd(String startTimeEnd) {
        this.startTimeEnd = startTimeEnd;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskPauseReason(String reason) {
        this.taskPauseReason = reason;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public void setPathType(int type) {
        this.pathType = type;
    }

    public void setPathMatch(int pathMatch) {
        this.pathMatch = pathMatch;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setPathPoints(String pathPoints) {
        this.pathPoints = pathPoints;
    }

    public void setOnceMileage(double onceMileage) {
        this.onceMileage = onceMileage;
    }

    /**
     * Leaves every field at its Java default (false, 0, 0.0 or null) until setters or direct field
     * writes fill it.
     */
    public HYRunMySportTaskEntity() {
    }

    /**
     * Zero means the flattened form holds no file descriptors; every field here is a primitive or
     * a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.complete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.completeMileage);
        dest.writeInt(this.completePeriodTimes);
        dest.writeInt(this.completeTimes);
        dest.writeString(this.createTime);
        dest.writeInt(this.fastestSpeed);
        dest.writeInt(this.id);
        dest.writeInt(this.loopType);
        dest.writeDouble(this.mileage);
        dest.writeString(this.name);
        dest.writeInt(this.periodTimes);
        dest.writeByte(this.photoEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.photoMinutes);
        dest.writeByte(this.photoStart ? (byte) 1 : (byte) 0);
        dest.writeInt(this.taskType);
        dest.writeInt(this.slowestSpeed);
        dest.writeString(this.startTimeBegin);
        dest.writeString(this.startTimeEnd);
        dest.writeString(this.summary);
        // taskEndTime goes out before endTime and taskStartTime before startTime, matching the
        // read order, so both members of each pair behind the fallback getters survive the trip.
        dest.writeString(this.taskEndTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.taskId);
        dest.writeString(this.taskStartTime);
        dest.writeString(this.startTime);
        dest.writeInt(this.taskStatus);
        dest.writeString(this.taskPauseReason);
        dest.writeInt(this.times);
        dest.writeInt(this.uid);
        dest.writeString(this.updateTime);
        dest.writeInt(this.pathType);
        dest.writeInt(this.pathId);
        dest.writeString(this.pathName);
        dest.writeString(this.pathPoints);
        dest.writeString(this.runStartTime);
        dest.writeInt(this.pathMatch);
        dest.writeDouble(this.onceMileage);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading slot by slot in the
     * same order; CREATOR calls it.
     */
    public HYRunMySportTaskEntity(Parcel in) {
        // Any nonzero byte becomes true, so the 1 or 0 written for complete, photoEnd and
        // photoStart come back as the same booleans.
        this.complete = in.readByte() != 0;
        this.completeMileage = in.readInt();
        this.completePeriodTimes = in.readInt();
        this.completeTimes = in.readInt();
        this.createTime = in.readString();
        this.fastestSpeed = in.readInt();
        this.id = in.readInt();
        this.loopType = in.readInt();
        this.mileage = in.readDouble();
        this.name = in.readString();
        this.periodTimes = in.readInt();
        this.photoEnd = in.readByte() != 0;
        this.photoMinutes = in.readInt();
        this.photoStart = in.readByte() != 0;
        this.taskType = in.readInt();
        this.slowestSpeed = in.readInt();
        this.startTimeBegin = in.readString();
        this.startTimeEnd = in.readString();
        this.summary = in.readString();
        this.taskEndTime = in.readString();
        this.endTime = in.readString();
        this.taskId = in.readInt();
        this.taskStartTime = in.readString();
        this.startTime = in.readString();
        this.taskStatus = in.readInt();
        this.taskPauseReason = in.readString();
        this.times = in.readInt();
        this.uid = in.readInt();
        this.updateTime = in.readString();
        this.pathType = in.readInt();
        this.pathId = in.readInt();
        this.pathName = in.readString();
        this.pathPoints = in.readString();
        this.runStartTime = in.readString();
        this.pathMatch = in.readInt();
        this.onceMileage = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<HYRunMySportTaskEntity> CREATOR = new Creator<HYRunMySportTaskEntity>() {
        @Override
        public HYRunMySportTaskEntity createFromParcel(Parcel source) {
            return new HYRunMySportTaskEntity(source);
        }

        @Override
        public HYRunMySportTaskEntity[] newArray(int size) {
            return new HYRunMySportTaskEntity[size];
        }
    };
}
