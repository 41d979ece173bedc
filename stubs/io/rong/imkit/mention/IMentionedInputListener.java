// Stand-in for RongCloud IMKit's IMentionedInputListener: asked to pick whom to @-mention when "@" is typed in a group.
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
