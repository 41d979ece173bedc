/*
 * Summarizes one app's message thread: the pinned flag, the app id, the time and text of the
 * latest message, and an unread count. The constructor sets every field, and the object is then
 * updated in place, either through setters or through updateTimeMsgSize, which returns the same
 * instance for chaining.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

/**
 * 消息标识类
 */

public class AppMessageFlag {
    public boolean isTop;
    public String appId;
    public long lastTime;
    public String lastMessage;
    public int unreadSize;
    public AppMessageFlag(boolean isTop, String appId, long lastTime, String lastMessage, int unreadSize) {
        this.isTop = isTop;
        this.appId = appId;
        this.lastTime = lastTime;
        this.lastMessage = lastMessage;
        this.unreadSize = unreadSize;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadSize() {
        return unreadSize;
    }

    public void setUnreadSize(int unreadSize) {
        this.unreadSize = unreadSize;
    }

    @Override
    public String toString() {
        // isTop is left out of the string, and the label reads AppInfoMessageFlag.
        return "AppInfoMessageFlag{" +
                "appId='" + appId + '\'' +
                ", lastTime=" + lastTime +
                ", lastMessage='" + lastMessage + '\'' +
                ", unreadSize=" + unreadSize +
                '}';
    }

    /**
     * 更新置顶状态、时间与最新一条记录，并累加未读数
     */
    public AppMessageFlag updateTimeMsgSize(boolean isTop, long lastTime, String lastMessage, int unreadSize){
        this.isTop = isTop;
        this.lastTime = lastTime;
        this.lastMessage = lastMessage;
        // The count is added to, not replaced: with 3 unread, passing 2 gives 5, and a negative
        // value lowers it.
        this.unreadSize +=unreadSize;
        return  this;
    }
}
