package com.solvelor.hyrun.entity;

import java.util.List;

/**
 * A weekly, monthly or single task's progress and its daily records.
 */
public class HYRunWMTDeatailEntity {

    private int taskType;
    private int taskStatus;
    private String taskPauseReason;
    private double mileage;
    private int completeMileage;
    private int times;
    private int completeTimes;
    private List<HYRunTDetailListEntity> record;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskPauseReason() {
        return taskPauseReason;
    }

    public void setTaskPauseReason(String taskPauseReason) {
        this.taskPauseReason = taskPauseReason;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public int getCompleteMileage() {
        return completeMileage;
    }

    public void setCompleteMileage(int completeMileage) {
        this.completeMileage = completeMileage;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public List<HYRunTDetailListEntity> getRecord() {
        return record;
    }

    public void setRecord(List<HYRunTDetailListEntity> record) {
        this.record = record;
    }
}
