// Stand-in for Alibaba OpenIM's IYWConversationUnreadChangeListener: told when the total unread count changes.
package com.alibaba.mobileim.conversation;

public interface IYWConversationUnreadChangeListener {
    void onUnreadChange();
}
