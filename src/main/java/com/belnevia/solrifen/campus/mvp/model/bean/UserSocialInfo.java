package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * 用户的社交消息数（新回复数）
 */
public class UserSocialInfo implements Serializable {

    public int replyMsgNum;

    public int getReplyMsgNum() {
        return replyMsgNum;
    }
}
