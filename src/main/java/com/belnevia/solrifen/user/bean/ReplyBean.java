/*
 * Holds one reply or operation message with its operator, content, images, ids, delete markers and
 * timestamps. Only num and the two video flags have accessors; the rest are read as public fields.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.plus.model.UserComplete;

public class ReplyBean {

    public String opType;
    public String cTime;
    public String opMsgId;

    public UserComplete opUser;
    public String circleId;
    public int num;
    public boolean isSmallVideo;
    public boolean isConsultVideo;
    public String content;
    public long timeValue;
    public String imgUrls;
    public String msgId;
    public String mainMsgId;

    public String msgType;
    /**
     * isDelete and the two deletion types are strings, not booleans; no values for them are
     * defined here.
     */
    public String isDelete; // 是否要删除
    public String mainMsgDelType; // 是否删除主贴
    public String msgDelType; // 回复是否删除

    public String cUserId;

    public String opTime;

    public String opContent;

    public String opImgUrls;

    /**
     * isNew has no accessor and is set only through the public field, defaulting to false.
     */
    public boolean isNew;

    public int getNum() {
        return num;
    }

    public boolean isConsultVideo() {
        return isConsultVideo;
    }

    public boolean isSmallVideo() {
        return isSmallVideo;
    }

    public void setConsultVideo(boolean consultVideo) {
        isConsultVideo = consultVideo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSmallVideo(boolean smallVideo) {
        isSmallVideo = smallVideo;
    }
}
