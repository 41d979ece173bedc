// Stand-in for Alibaba OpenIM's YWIMKit: one user's kit: its core services, the conversation-list
// fragment class and the notification switch. The chatting intents open the plain chat screen
// (kit.chat.ChattingActivity) over the kit's local store; a customer-service chat has none (null).
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.kit.chat.ChattingActivity;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.login.IYWLoginService;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.ui.WxConversationFragment;
import com.alibaba.mobileim.utility.UserContext;

public class YWIMKit {
    private final YWIMCore core;
    private final UserContext userContext;
    private boolean enableNotification;

    YWIMKit(String userId, String appKey) {
        core = new YWIMCore(userId, appKey);
        userContext = new UserContext(userId, appKey);
    }

    public YWIMCore getIMCore() { return core; }

    public UserContext getUserContext() { return userContext; }

    public IYWContactService getContactService() { return core.getContactService(); }

    public IYWConversationService getConversationService() { return core.getConversationService(); }

    public IYWTribeService getTribeService() { return core.getTribeService(); }

    public IYWLoginService getLoginService() { return core.getLoginService(); }

    public IYWCrossContactProfileCallback getCrossProfileCallback() { return core.getContactService().getCrossContactProfileCallback(); }

    public IYWContactProfileCallback getProfileCallback() { return core.getContactService().getContactProfileCallback(); }

    public void setEnableNotification(boolean enable) { enableNotification = enable; }

    public boolean isEnableNotification() { return enableNotification; }

    public Class<?> getConversationFragmentClass() { return WxConversationFragment.class; }

    public Intent getChattingActivityIntent(String userId, String appKey) {
        return ChattingActivity.intent(this, userId, appKey, 0);
    }

    public Intent getChattingActivityIntent(String userId) { return getChattingActivityIntent(userId, null); }

    public Intent getChattingActivityIntent(com.alibaba.mobileim.conversation.EServiceContact contact) { return null; }

    public Intent getTribeChattingActivityIntent(long tribeId) {
        return ChattingActivity.intent(this, null, null, tribeId);
    }
}
