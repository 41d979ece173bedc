package com.belnevia.solrifen.receiver;

import java.io.Serializable;

/**
 * 推送消息的附加内容：类型、动态、链接和用户
 */
public class JPushBean implements Serializable {

    public String noticeType;
    public String freshId;
    public String source;
    public String linkUrl;
    public String userId;
    public String newFeed;

    public String getNoticeType() {
        return noticeType;
    }

    public String getFreshId() {
        return freshId;
    }

    public String getSource() {
        return source;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNewFeed() {
        return newFeed;
    }
}
