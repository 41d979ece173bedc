// Stand-in for Alibaba OpenIM's IMNotification: new-message notification settings the app may
// override; by default a notification sounds and vibrates and opens nothing custom.
package com.alibaba.mobileim.aop.custom;

import android.content.Intent;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public class IMNotification extends BaseAdvice {
    public IMNotification(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean needQuiet(YWConversation conversation, YWMessage message) { return false; }

    public boolean needVibrator(YWConversation conversation, YWMessage message) { return true; }

    public boolean needSound(YWConversation conversation, YWMessage message) { return true; }

    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage message, int totalUnread) { return null; }

    public int getNotificationIconResID() { return 0; }

    public String getAppName() { return null; }
}
