// Stand-in for RongCloud IMKit's UIConversation: a conversation as a list row shows it: title
// (the conversation's, else the cached user or group name, else the target id), the latest
// message's summary (drawn by the registered message provider), time, unread count and pin.
package io.rong.imkit.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String conversationTargetId;
    private String uiConversationTitle;
    private Spannable conversationContent;
    private long uiConversationTime;
    private int unReadMessageCount;
    private boolean isTop;
    private boolean gathered;

    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.conversationTargetId = conversation.getTargetId();
        ui.uiConversationTitle = conversation.getConversationTitle();
        if (ui.uiConversationTitle == null) {
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                if (group != null) ui.uiConversationTitle = group.getName();
            } else {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                if (user != null) ui.uiConversationTitle = user.getName();
            }
        }
        if (ui.uiConversationTitle == null) ui.uiConversationTitle = conversation.getTargetId();
        ui.conversationContent = conversation.getLatestMessage() == null
                ? new SpannableString("") : RongIM.getContentSummary(conversation.getLatestMessage());
        ui.uiConversationTime = conversation.getSentTime();
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        ui.isTop = conversation.isTop();
        ui.gathered = gathered;
        return ui;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getConversationTargetId() { return conversationTargetId; }
    public String getUIConversationTitle() { return uiConversationTitle; }
    public void setUIConversationTitle(String title) { uiConversationTitle = title; }
    public Spannable getConversationContent() { return conversationContent; }
    public long getUIConversationTime() { return uiConversationTime; }
    public int getUnReadMessageCount() { return unReadMessageCount; }
    public void setUnReadMessageCount(int count) { unReadMessageCount = count; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { isTop = top; }
    public boolean getConversationGatherState() { return gathered; }
}
