package com.solvelor.hyrun.entity;

/**
 * One time window of a task's day in which a run may start: s is its start and e its end, as "HH:mm".
 */
public class HYRunStartTimeEntity {

    private String s;
    private String e;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }
}
