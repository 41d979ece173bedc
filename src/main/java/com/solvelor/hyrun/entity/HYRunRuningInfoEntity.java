package com.solvelor.hyrun.entity;

import com.j256.ormlite.field.DatabaseField;

public class HYRunRuningInfoEntity {

    /**
     * The column is named id. OrmLite gets its value from the database on create because
     * generatedId is true, so a new object holds 0 until it is inserted. The other fields use
     * their own names as column names.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public int sqlId;

    @DatabaseField
    public int uid;

    @DatabaseField
    public int runType;

    @DatabaseField
    public String taskList;

    @DatabaseField
    public String runPathList;

    @DatabaseField
    public long nowTime;

    @DatabaseField
    public long motionId;

    @DatabaseField
    public String path;

    @DatabaseField
    public String startPoint;

    public long getMotionId() {
        return motionId;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getPath() {
        return path;
    }

    public String getRunPathList() {
        return runPathList;
    }

    public int getRunType() {
        return runType;
    }

    public int getSqlId() {
        return sqlId;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getTaskList() {
        return taskList;
    }

    public int getUid() {
        return uid;
    }

    public void setMotionId(long motionId) {
        this.motionId = motionId;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRunPathList(String runPathList) {
        this.runPathList = runPathList;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public void setSqlId(int sqlId) {
        this.sqlId = sqlId;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setTaskList(String taskList) {
        this.taskList = taskList;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
