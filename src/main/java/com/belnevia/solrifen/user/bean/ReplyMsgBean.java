package com.belnevia.solrifen.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Replies to me (v3 reply messages): the newest notices and the total number of unread replies.
 */
public class ReplyMsgBean implements Serializable {

    public List<ReplyBean> notice;
    public int size;

    public List<ReplyBean> getNotice() {
        return notice;
    }

    public int getSize() {
        return size;
    }
}
