// Stand-in for Alibaba OpenIM's IMConversationListOperation: conversation-list behaviour the app
// may override; each default leaves the head, name and taps to the kit.
package com.alibaba.mobileim.aop.custom;

import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;

public class IMConversationListOperation extends BaseAdvice {
    public IMConversationListOperation(Pointcut pointcut) {
        super(pointcut);
    }

    public String getConversationHeadPath(Fragment fragment, YWConversation conversation) { return null; }

    public int getConversationDefaultHead(Fragment fragment, YWConversation conversation) { return 0; }

    public String getConversationName(Fragment fragment, YWConversation conversation) { return null; }

    public boolean onItemClick(Fragment fragment, YWConversation conversation) { return false; }

    public boolean onConversationItemLongClick(Fragment fragment, YWConversation conversation) { return false; }
}
