/*
 * Holds one route record as ten public fields with plain getters and setters; it is not
 * Parcelable, so it travels only as an ordinary object, and the setters store values without any
 * check.
 */
package com.solvelor.hyrun.entity;

/**
 * 跑道的 entity
 */
public class HYRunRouteEntity {
    public String createTime;
    /**
     * An int, while HYRunMySportTaskEntity keeps its mileage as a double.
     */
    public int mileage;
    public String name;
    /**
     * Kept as one String; nothing in this class splits or checks it, so its format is set by
     * whatever fills it.
     */
    public String path;
    public int pathId;
    public String pathImg;
    /**
     * An int here, while HYRunRunEntity holds its recordId as a long.
     */
    public int recordId;
    public int schoolId;
    public int status;
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getMileage() {
        return mileage;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPathId() {
        return pathId;
    }

    public String getPathImg() {
        return pathImg;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public void setPathImg(String pathImg) {
        this.pathImg = pathImg;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
