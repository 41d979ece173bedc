/*
 * Event carrying an operate code and an optional position. The code is meant to match one of the
 * four string constants. Position stays at -1 when the one-argument constructor is used, so a
 * receiver can tell that no row was named.
 */
package com.belnevia.solrifen.user.bean.event;

public class AmpLastContactAuthEvent {

    /**
     * These static strings are not final and not checked by the constructors, so match them with
     * equals and expect other values to be possible.
     */
    public static String PASS_AUTH = "2";//通过授权
    public static String AUTH = "3";//未授权
    public static String CANCLE_AUTH = "4";//已拒绝授权
    public static String APPLY_AUTH = "5";//授权申请中

    public String operate;
    /**
     * -1 is the no-position marker. Guard against it before using the value as an index.
     */
    public int position = -1;

    public AmpLastContactAuthEvent(String operate) {
        this.operate = operate;
    }

    public AmpLastContactAuthEvent(String operate, int position) {
        this.operate = operate;
        this.position = position;
    }

    public String getOperate() {
        return operate;
    }

    public int getPosition() {
        return position;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
