// Stand-in for RongCloud IMKit's UIMessage: a Message as a chat row shows it, with the text it displays.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIMessage {
    private final Message message;
    private CharSequence textMessageContent;

    private UIMessage(Message message) {
        this.message = message;
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    public Message getMessage() { return message; }

    public MessageContent getContent() { return message.getContent(); }

    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }

    public String getTargetId() { return message.getTargetId(); }

    public CharSequence getTextMessageContent() { return textMessageContent; }

    public void setTextMessageContent(CharSequence text) { textMessageContent = text; }
}
