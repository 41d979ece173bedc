package com.solvelor.hyrun.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The runner's totals (mileage in metres, seconds, number of runs); the last one fetched is kept
 * in the local database.
 */
@DatabaseTable(tableName = "RunOverviewEntity")
public class RunOverviewEntity {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField
    private int totalMileage;
    @DatabaseField
    private long totalSeconds;
    @DatabaseField
    private int totalTimes;

    public int getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(int totalMileage) {
        this.totalMileage = totalMileage;
    }

    public long getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
}
