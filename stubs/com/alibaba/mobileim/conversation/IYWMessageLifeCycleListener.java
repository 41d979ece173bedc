// Stand-in for Alibaba OpenIM's IYWMessageLifeCycleListener: may change or cancel (null) a message before it is sent, and hears how sending ended.
package com.alibaba.mobileim.conversation;

public interface IYWMessageLifeCycleListener {
    YWMessage onMessageLifeBeforeSend(YWConversation conversation, YWMessage message);

    void onMessageLifeFinishSend(YWMessage message, YWMessageType.SendState sendState);
}
