// Stand-in for Alibaba OpenIM's message loader: the messages a conversation holds; deletes one.
package com.alibaba.mobileim.conversation;

import java.util.List;

public class YWMessageLoader {
    private final List<YWMessage> messages;

    YWMessageLoader(List<YWMessage> messages) {
        this.messages = messages;
    }

    public List<YWMessage> getLoadedList() { return messages; }

    public void deleteMessage(YWMessage message) { messages.remove(message); }
}
