/*
 * Carries a single long timestamp, read and written through a plain getter and setter.
 */
package com.solvelor.hyrun.entity;

public class HYRunTimeEntity {

    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
