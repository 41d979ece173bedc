package com.belnevia.solrifen.receiver;

import java.io.Serializable;

/**
 * Model for the JSON of JPushBean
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
