// Stand-in for Alibaba OpenIM's YWConversation: a conversation kept by IYWConversationService, with
// its id, type, body, messages, unread count and pinned flag.
package com.alibaba.mobileim.conversation;

import java.util.ArrayList;
import java.util.List;

public abstract class YWConversation {
    private final IYWConversationService service;
    private final String conversationId;
    private final YWConversationType type;
    private final YWConversationBody body;
    private final List<YWMessage> messages = new ArrayList<>();
    private final YWMessageSender sender = new YWMessageSender(this);
    private int unreadCount;
    private boolean top;

    protected YWConversation(IYWConversationService service, String conversationId, YWConversationType type, YWConversationBody body) {
        this.service = service;
        this.conversationId = conversationId;
        this.type = type;
        this.body = body;
    }

    IYWConversationService getService() { return service; }

    public String getConversationId() { return conversationId; }

    public YWConversationType getConversationType() { return type; }

    public YWConversationBody getConversationBody() { return body; }

    public YWMessageSender getMessageSender() { return sender; }

    public YWMessageLoader getMessageLoader() { return new YWMessageLoader(messages); }

    void addMessage(YWMessage message) { messages.add(message); }

    public int getUnreadCount() { return unreadCount; }

    void setUnreadCount(int count) { unreadCount = count; }

    public boolean isTop() { return top; }

    void setTop(boolean top) { this.top = top; }

    public String getLatestContent() {
        if (messages.isEmpty()) return "";
        YWMessageBody b = messages.get(messages.size() - 1).getMessageBody();
        return b == null || b.getSummary() == null ? "" : b.getSummary();
    }

    public long getLatestTimeInMillisecond() {
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getTime();
    }

    /** Marks the conversation read; the server is not told, as there is none. */
    public void setMsgReadedStatusToServer(YWMessage message, com.alibaba.mobileim.channel.event.IWxCallback callback) {
        service.markReaded(this);
    }
}
