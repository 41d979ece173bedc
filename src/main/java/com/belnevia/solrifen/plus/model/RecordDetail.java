package com.belnevia.solrifen.plus.model;

/**
 * One coin record of my coins (v3/user/score records): what it was for, when, and how many coins.
 */
public class RecordDetail {
    public String mark;
    public String opTime;
    public long opTimestamp;
    public int score;

    public String getMark() {
        return mark;
    }

    public String getOpTime() {
        return opTime;
    }

    public long getOpTimestamp() {
        return opTimestamp;
    }

    public int getScore() {
        return score;
    }
}
