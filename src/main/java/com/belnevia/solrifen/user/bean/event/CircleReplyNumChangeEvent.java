/*
 * Event carrying a single int count, set in the constructor and changeable through the setter.
 * Nothing here checks its sign or range.
 */
package com.belnevia.solrifen.user.bean.event;

public class CircleReplyNumChangeEvent {
    public int circleNum;

    public CircleReplyNumChangeEvent(int circleNum) {
        this.circleNum = circleNum;
    }

    public int getCircleNum() {
        return circleNum;
    }

    public void setCircleNum(int circleNum) {
        this.circleNum = circleNum;
    }
}
