package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of ReplyMsgBean
 */
public class ReplyMsgBean implements Serializable {

    public String notice;
    public String size;

    public String getNotice() {
        return notice;
    }

    public String getSize() {
        return size;
    }
}
