/*
 * Wraps a list of run records with a start year as a plain holder, not Parcelable; records stays
 * null until setRecords or a direct field write fills it.
 */
package com.solvelor.hyrun.entity;

import java.util.List;

/**
 * 跑步记录列表
 */
public class HYRunRunListEntity {
    public int startYear;
    public List<HYRunRunEntity> records;

    public List<HYRunRunEntity> getRecords() {
        return records;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setRecords(List<HYRunRunEntity> records) {
        this.records = records;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }
}
