/*
 * Event whose doType is meant to be JOIN_LIST or REMOVE_LIST. The constructor does not check it,
 * so any other int passes through unchanged.
 */
package com.belnevia.solrifen.user.bean.event;

public class DoBlackListEvent {
    public static final int JOIN_LIST = 1;//加入黑名单
    public static final int REMOVE_LIST = 2;//移除黑名单

    public int doType;

    public DoBlackListEvent(int doType) {
        this.doType = doType;
    }

    public int getDoType() {
        return doType;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }
}
