/*
 * Event carrying an operate string and an optional position. The one-argument constructor leaves
 * position at -1, meaning no index was given.
 */
package com.belnevia.solrifen.user.bean.event;

public class QuickDealEvent {
    public String operate;
    /**
     * -1 is the no-position default. The two-argument constructor or setPosition replaces it, and
     * nothing checks the new value.
     */
    public int position = -1;

    public QuickDealEvent(String operate) {
        this.operate = operate;
    }

    public QuickDealEvent(String operate, int position) {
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
