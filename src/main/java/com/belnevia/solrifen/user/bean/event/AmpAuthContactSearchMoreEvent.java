/*
 * Event carrying an operate code and an optional list position. The code is meant to match one of
 * the four string constants. The one-argument constructor leaves position at -1 to mark that no
 * row was given.
 */
package com.belnevia.solrifen.user.bean.event;

public class AmpAuthContactSearchMoreEvent {
    /**
     * These constants are public static but not final, so compare against them with equals rather
     * than ==.
     */
    public static String PASS_AUTH = "2";//通过授权
    public static String AUTH = "3";//未授权
    public static String CANCLE_AUTH = "4";//已拒绝授权
    public static String APPLY_AUTH = "5";//授权申请中
    public String operate;
    /**
     * -1 means no position. Only the two-argument constructor or setPosition replaces it.
     */
    public int position = -1;

    public AmpAuthContactSearchMoreEvent(String operate) {
        this.operate = operate;
    }

    public AmpAuthContactSearchMoreEvent(String operate, int position) {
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
