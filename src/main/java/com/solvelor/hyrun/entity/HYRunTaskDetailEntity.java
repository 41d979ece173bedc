/*
 * Describes one task both as a local database row and as an Android Parcelable, so the same object
 * can be stored through OrmLite and passed between components. Every data field is a public
 * OrmLite column. The generated local key lives in sqlId, while the separate id field keeps its
 * own column. writeToParcel and the Parcel constructor move the same fields in one fixed sequence
 * that differs from the declaration order, and CREATOR ties that constructor to Android's
 * unparceling. The getters and setters only copy values, without checks.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

/**
 * Sets the table name explicitly instead of leaving it to OrmLite's default, which is derived from
 * the class.
 */
@DatabaseTable(tableName = "HYRunTaskDetailEntity")
public class HYRunTaskDetailEntity implements Parcelable {

    /**
     * Local primary key. OrmLite fills it from the database on create because generatedId is true,
     * so a freshly built object holds 0 until it is inserted.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public int sqlId;

    /**
     * complete is stored next to the counters completeMileage, completePeriodTimes and
     * completeTimes, but no method here derives it from them, so whoever sets one must keep the
     * others consistent.
     */
    @DatabaseField
    public boolean complete;
    @DatabaseField
    public int completeMileage;
    @DatabaseField
    public int completePeriodTimes;
    @DatabaseField
    public int completeTimes;
    @DatabaseField
    public String createTime;
    @DatabaseField
    public int fastestSpeed;
    /**
     * Mapped to the column httpid because the column name id already belongs to sqlId. getId and
     * setId reach this field, not the local key.
     */
    @DatabaseField(columnName = "httpid")
    public int id;
    @DatabaseField
    public int loopType;
    /**
     * mileage and onceMileage are doubles, while completeMileage and the speed fields are ints, so
     * any comparison between them mixes floating-point and integer values.
     */
    @DatabaseField
    public double mileage;
    @DatabaseField
    public String name;
    @DatabaseField
    public double onceMileage;
    @DatabaseField
    public int periodTimes;
    /**
     * photoStart and photoEnd are stored as booleans in the database but travel through a Parcel
     * as single bytes.
     */
    @DatabaseField
    public boolean photoEnd;
    @DatabaseField
    public int photoMinutes;
    @DatabaseField
    public boolean photoStart;
    @DatabaseField
    public int slowestSpeed;
    /**
     * These start and end values, like createTime and updateTime, are kept as strings, so nothing
     * in this class parses, validates or orders them.
     */
    @DatabaseField
    public String startTimeBegin;
    @DatabaseField
    public String startTimeEnd;
    @DatabaseField
    public String taskEndTime;
    @DatabaseField
    public int taskId;
    @DatabaseField
    public String taskStartTime;
    @DatabaseField
    public int times;
    @DatabaseField
    public int uid;
    @DatabaseField
    public String updateTime;

    @DatabaseField
    public String day;
    @DatabaseField
    public String summary;
    @DatabaseField
    public int taskStatus;
    @DatabaseField
    public int userTaskId;
    @DatabaseField
    public int taskType;

    @DatabaseField
    public int pathType;
    @DatabaseField
    public int pathId;
    @DatabaseField
    public String pathName;
    /**
     * pathPoints is one string column, and this class neither builds nor reads its inner format.
     */
    @DatabaseField
    public String pathPoints;
    @DatabaseField
    public String runStartTime;
    @DatabaseField
    public int pathRadius;
    @DatabaseField
    public int pathMatch;

    /**
     * dayMaxTimes and todayRunTimes are separate ints, and this class never compares one against
     * the other.
     */
    @DatabaseField
    public int dayMaxTimes;

    @DatabaseField
    public int todayRunTimes;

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

    public String getDay() {
        return day;
    }

    public int getDayMaxTimes() {
        return dayMaxTimes;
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

    public double getOnceMileage() {
        return onceMileage;
    }

    public int getPathId() {
        return pathId;
    }

    public int getPathMatch() {
        return pathMatch;
    }

    public String getPathName() {
        return pathName;
    }

    public String getPathPoints() {
        return pathPoints;
    }

    public int getPathRadius() {
        return pathRadius;
    }

    public int getPathType() {
        return pathType;
    }

    public int getPeriodTimes() {
        return periodTimes;
    }

    public int getPhotoMinutes() {
        return photoMinutes;
    }

    public String getRunStartTime() {
        return runStartTime;
    }

    public int getSlowestSpeed() {
        return slowestSpeed;
    }

    public int getSqlId() {
        return sqlId;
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

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTimes() {
        return times;
    }

    public int getTodayRunTimes() {
        return todayRunTimes;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserTaskId() {
        return userTaskId;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isPhotoEnd() {
        return photoEnd;
    }

    public boolean isPhotoStart() {
        return photoStart;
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

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayMaxTimes(int dayMaxTimes) {
        this.dayMaxTimes = dayMaxTimes;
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

    public void setOnceMileage(double onceMileage) {
        this.onceMileage = onceMileage;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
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

    public void setPathRadius(int pathRadius) {
        this.pathRadius = pathRadius;
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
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

    public void setSqlId(int sqlId) {
        this.sqlId = sqlId;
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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTodayRunTimes(int todayRunTimes) {
        this.todayRunTimes = todayRunTimes;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserTaskId(int userTaskId) {
        this.userTaskId = userTaskId;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this Parcelable
     * value flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one. A
     * Parcel stores values without names, so inserting, removing or reordering a write without the
     * same change on the read side shifts each later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sqlId);
        // Booleans go out as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.complete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.completeMileage);
        dest.writeInt(this.completePeriodTimes);
        dest.writeInt(this.completeTimes);
        // writeString also carries null, so an unset text field comes back as null rather than as
        // an empty string.
        dest.writeString(this.createTime);
        dest.writeInt(this.fastestSpeed);
        dest.writeInt(this.id);
        dest.writeInt(this.loopType);
        // mileage and onceMileage are written before name, and taskType follows photoStart, unlike
        // the declaration order. The constructor mirrors exactly this sequence, so this order is
        // the one to keep, not the field list.
        dest.writeDouble(this.mileage);
        dest.writeDouble(this.onceMileage);
        dest.writeString(this.name);
        dest.writeInt(this.periodTimes);
        dest.writeByte(this.photoEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.photoMinutes);
        dest.writeByte(this.photoStart ? (byte) 1 : (byte) 0);
        dest.writeInt(this.taskType);
        dest.writeInt(this.slowestSpeed);
        dest.writeString(this.startTimeBegin);
        dest.writeString(this.startTimeEnd);
        dest.writeString(this.taskEndTime);
        dest.writeInt(this.taskId);
        dest.writeString(this.taskStartTime);
        dest.writeInt(this.times);
        dest.writeInt(this.uid);
        dest.writeString(this.updateTime);
        dest.writeString(this.day);
        dest.writeString(this.summary);
        dest.writeInt(this.taskStatus);
        dest.writeInt(this.userTaskId);
        dest.writeInt(this.pathType);
        dest.writeInt(this.pathId);
        dest.writeString(this.pathName);
        dest.writeString(this.pathPoints);
        dest.writeString(this.runStartTime);
        dest.writeInt(this.pathRadius);
        dest.writeInt(this.pathMatch);
        dest.writeInt(this.dayMaxTimes);
        // todayRunTimes is the last value written. A new field should be appended after it here
        // and read after it in the constructor.
        dest.writeInt(this.todayRunTimes);
    }

    /**
     * No-argument constructor for building an object by hand, and OrmLite also needs one to create
     * instances when it reads rows.
     */
    public HYRunTaskDetailEntity() {
    }

    /**
     * Rebuilds an object from a Parcel filled by writeToParcel, reading each value from the same
     * position. A Parcel written in any other sequence silently gives wrong values in the fields.
     */
    public HYRunTaskDetailEntity(Parcel in) {
        this.sqlId = in.readInt();
        this.complete = in.readByte() != 0;
        this.completeMileage = in.readInt();
        this.completePeriodTimes = in.readInt();
        this.completeTimes = in.readInt();
        this.createTime = in.readString();
        this.fastestSpeed = in.readInt();
        this.id = in.readInt();
        this.loopType = in.readInt();
        this.mileage = in.readDouble();
        this.onceMileage = in.readDouble();
        this.name = in.readString();
        this.periodTimes = in.readInt();
        this.photoEnd = in.readByte() != 0;
        this.photoMinutes = in.readInt();
        this.photoStart = in.readByte() != 0;
        // taskType is read here, right after photoStart, because that is where writeToParcel
        // placed it, not where the field is declared.
        this.taskType = in.readInt();
        this.slowestSpeed = in.readInt();
        this.startTimeBegin = in.readString();
        this.startTimeEnd = in.readString();
        this.taskEndTime = in.readString();
        this.taskId = in.readInt();
        this.taskStartTime = in.readString();
        this.times = in.readInt();
        this.uid = in.readInt();
        this.updateTime = in.readString();
        this.day = in.readString();
        this.summary = in.readString();
        this.taskStatus = in.readInt();
        this.userTaskId = in.readInt();
        this.pathType = in.readInt();
        this.pathId = in.readInt();
        this.pathName = in.readString();
        this.pathPoints = in.readString();
        this.runStartTime = in.readString();
        this.pathRadius = in.readInt();
        this.pathMatch = in.readInt();
        this.dayMaxTimes = in.readInt();
        this.todayRunTimes = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to unparcel the class, and HYRunTaskEntity
     * passes it to createTypedArrayList to rebuild its task list.
     */
    public static final Parcelable.Creator<HYRunTaskDetailEntity> CREATOR = new Parcelable.Creator<HYRunTaskDetailEntity>() {
        @Override
        public HYRunTaskDetailEntity createFromParcel(Parcel source) {
            return new HYRunTaskDetailEntity(source);
        }

        @Override
        public HYRunTaskDetailEntity[] newArray(int size) {
            return new HYRunTaskDetailEntity[size];
        }
    };
}
