package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * Model for the JSON of UserSocialInfo
 */
public class UserSocialInfo implements Serializable {

    public String replyMsgNum;

    public String getReplyMsgNum() {
        return replyMsgNum;
    }
}
