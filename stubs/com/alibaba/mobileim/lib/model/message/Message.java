// Stand-in for Alibaba OpenIM's Message, the concrete YWMessage: holds what its setters set.
package com.alibaba.mobileim.lib.model.message;

import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.conversation.YWPushInfo;

public class Message extends YWMessage {
    private static long nextId = 1;

    private final long msgId = nextId++;
    private final int subType;
    private final YWMessageBody body;
    private String authorUserId;
    private String conversationId;
    private int msgReadStatus;
    private boolean isLocal;
    private YWPushInfo pushInfo;
    private YWMessageType.SendState hasSend = YWMessageType.SendState.init;
    private long time;

    public Message(int subType, YWMessageBody body) {
        this.subType = subType;
        this.body = body;
    }

    @Override public long getMsgId() { return msgId; }
    @Override public int getSubType() { return subType; }
    @Override public YWMessageBody getMessageBody() { return body; }
    @Override public String getContent() { return body == null ? null : body.getContent(); }
    @Override public String getAuthorUserId() { return authorUserId; }
    @Override public void setAuthorUserId(String authorUserId) { this.authorUserId = authorUserId; }
    @Override public String getConversationId() { return conversationId; }
    @Override public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    @Override public int getMsgReadStatus() { return msgReadStatus; }
    @Override public void setMsgReadStatus(int status) { msgReadStatus = status; }
    @Override public boolean getIsLocal() { return isLocal; }
    @Override public void setIsLocal(boolean isLocal) { this.isLocal = isLocal; }
    @Override public void setPushInfo(YWPushInfo pushInfo) { this.pushInfo = pushInfo; }
    public YWPushInfo getPushInfo() { return pushInfo; }
    @Override public YWMessageType.SendState getHasSend() { return hasSend; }
    @Override public void setHasSend(YWMessageType.SendState state) { hasSend = state; }
    @Override public long getTime() { return time; }
    @Override public void setTime(long time) { this.time = time; }
}
