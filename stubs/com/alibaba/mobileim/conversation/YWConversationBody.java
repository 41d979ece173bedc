// Stand-in for Alibaba OpenIM's conversation body: what a conversation is with (a contact, a tribe or an app-defined identity).
package com.alibaba.mobileim.conversation;

public abstract class YWConversationBody {
}
