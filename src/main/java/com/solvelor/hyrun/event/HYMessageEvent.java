package com.solvelor.hyrun.event;

/**
 * An EventBus message inside the run module: a code (30001 record submitted, 30002 records
 * uploaded, 30003 run finished) and what it carries.
 */
public class HYMessageEvent {

    public int code;
    public Object obj;

    public HYMessageEvent(int code) {
        this.code = code;
    }

    public HYMessageEvent(int code, Object obj) {
        this.code = code;
        this.obj = obj;
    }
}
