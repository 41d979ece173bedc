package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 消息的处理状态
 */
public class MsgStatus implements Serializable {

    public String msgId;
    public boolean isHandled;
    public String isHandledDesc;

    public String getMsgId() {
        return msgId;
    }

    public boolean isHandled() {
        return isHandled;
    }

    public String getIsHandledDesc() {
        return isHandledDesc;
    }
}
