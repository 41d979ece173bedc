// Stand-in for Alibaba OpenIM's YWMessageSender: sends messages into one conversation. There is
// no OpenIM server: a local-only message is stored in the conversation and succeeds; any other is
// stored as failed and the callback gets an error.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWMessageSender {
    private final YWConversation conversation;

    public YWMessageSender(YWConversation conversation) {
        this.conversation = conversation;
    }

    public void sendMessage(YWMessage message, long timeoutSeconds, IWxCallback callback) {
        message.setConversationId(conversation.getConversationId());
        message.setTime(System.currentTimeMillis());
        IYWMessageLifeCycleListener listener = conversation.getService().getMessageLifeCycleListener();
        if (listener != null && !message.getIsLocal()) {
            message = listener.onMessageLifeBeforeSend(conversation, message);
            if (message == null) return;
        }
        conversation.addMessage(message);
        if (message.getIsLocal()) {
            message.setHasSend(YWMessageType.SendState.sended);
            if (callback != null) callback.onSuccess(message);
        } else {
            message.setHasSend(YWMessageType.SendState.failed);
            if (listener != null) listener.onMessageLifeFinishSend(message, YWMessageType.SendState.failed);
            if (callback != null) callback.onError(-1, "OpenIM server not reachable");
        }
    }
}
