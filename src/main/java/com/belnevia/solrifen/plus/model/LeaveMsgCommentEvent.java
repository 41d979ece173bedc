package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of LeaveMsgCommentEvent
 */
public class LeaveMsgCommentEvent implements Serializable {

    public String msgId;
    public String isAdd;
}
