// Stand-in for Alibaba OpenIM's YWMessageChannel: makes text and custom (P2P or tribe) messages.
package com.alibaba.mobileim.conversation;

public class YWMessageChannel {
    public static YWMessage createTextMessage(String text) {
        YWMessageBody body = new YWMessageBody();
        body.setContent(text);
        body.setSummary(text);
        return YWMessage.create(YWMessageType.TEXT, body);
    }

    public static YWMessage createCustomMessage(YWCustomMessageBody body) {
        return YWMessage.create(YWMessageType.CUSTOM, body);
    }

    public static YWMessage createTribeCustomMessage(YWCustomMessageBody body) {
        return YWMessage.create(YWMessageType.TRIBE_CUSTOM, body);
    }
}
