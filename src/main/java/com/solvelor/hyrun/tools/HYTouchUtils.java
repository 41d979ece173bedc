/*
 * Click throttle: true only when more than 200 ms have passed since the last accepted click.
 */
package com.solvelor.hyrun.tools;

public class HYTouchUtils {

    /**
     * One static timestamp is shared by every caller, so a click anywhere restarts the window for
     * all.
     */
    public static long currentTime;

    /**
     * 判断是否快速点击
     */
    public static boolean fastclick() {
        long curTime = System.currentTimeMillis();
        if (curTime - currentTime > 200) {
            currentTime = curTime;
            return true;
        }
        return false;
    }
}
