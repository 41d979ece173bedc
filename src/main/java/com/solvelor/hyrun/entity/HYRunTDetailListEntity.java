/*
 * Plain data holder for one record entry: a completion flag, a duration in seconds, a mileage,
 * start and end times, a date, a task id, a record id and an audit status. It has no database or
 * parcel annotations, so it is filled and read only through its public fields or the matching
 * getters and setters.
 */
package com.solvelor.hyrun.entity;

public class HYRunTDetailListEntity {

    public boolean complete;
    public int costSeconds;
    public int taskType;
    public int mileage;
    /**
     * The times and the date are kept as strings, so nothing here checks their format or their
     * order.
     */
    public String endTime;
    public String startTime;
    public String taskId;
    public String date;
    /**
     * recordId is a long while taskId is a String, so the two identifiers cannot be compared or
     * swapped without converting one of them.
     */
    public long recordId;
    public String auditStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getCostSeconds() {
        return costSeconds;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMileage() {
        return mileage;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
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

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
