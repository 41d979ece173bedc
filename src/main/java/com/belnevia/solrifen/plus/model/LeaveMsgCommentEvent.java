package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 留言的评论有增删
 */
public class LeaveMsgCommentEvent implements Serializable {

    public long msgId;
    public boolean isAdd;
}
