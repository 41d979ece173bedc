package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of MsgReplyAllReadEvent
 */
public class MsgReplyAllReadEvent implements Serializable {


}
