package com.belnevia.solrifen.user.bean.event;

/**
 * 消息页签被点击（isReselcet：重复点击当前页签）
 */
public class MsgRefreshEvent {

    public int position;
    public boolean isReselcet;

    public MsgRefreshEvent(int position, boolean isReselcet) {
        this.position = position;
        this.isReselcet = isReselcet;
    }

    public int getPosition() {
        return position;
    }

    public boolean isReselcet() {
        return isReselcet;
    }
}
