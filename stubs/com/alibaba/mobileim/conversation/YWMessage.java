// Stand-in for Alibaba OpenIM's YWMessage: a message (id, sub-type, body, author, conversation,
// read state, local-only flag, push info).
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.lib.model.message.Message;

public abstract class YWMessage {
    public abstract long getMsgId();

    public abstract int getSubType();

    public abstract YWMessageBody getMessageBody();

    public abstract String getContent();

    public abstract String getAuthorUserId();

    public abstract String getConversationId();

    public abstract int getMsgReadStatus();

    public abstract void setMsgReadStatus(int status);

    public abstract boolean getIsLocal();

    public abstract void setIsLocal(boolean isLocal);

    public abstract void setPushInfo(YWPushInfo pushInfo);

    public abstract YWMessageType.SendState getHasSend();

    public abstract void setHasSend(YWMessageType.SendState state);

    public abstract void setConversationId(String conversationId);

    public abstract void setAuthorUserId(String authorUserId);

    public abstract void setTime(long time);

    public abstract long getTime();

    public static Message create(int subType, YWMessageBody body) {
        return new Message(subType, body);
    }
}
