// Stand-in for Alibaba OpenIM's IMConversationListUI: the conversation list's look the app may
// override; each default keeps the kit's own look.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

public class IMConversationListUI extends BaseAdvice {
    public IMConversationListUI(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean needHideTitleView(Fragment fragment) { return false; }

    public View getCustomConversationListTitle(Fragment fragment, Context context, LayoutInflater inflater) { return null; }

    public boolean needHideNullNetWarn(Fragment fragment) { return false; }

    public int getRoundRectRadius() { return 0; }

    public boolean getPullToRefreshEnabled() { return true; }

    public int getTribeConversationHead(Fragment fragment, YWConversation conversation) { return 0; }

    public String getCustomTopConversationColor() { return null; }

    public int getCustomBackgroundResId() { return 0; }

    public boolean enableSearchConversations(Fragment fragment) { return false; }

    public int getCustomItemViewTypeCount() { return 0; }

    public int getCustomItemViewType(YWConversation conversation) { return -1; }

    public View getCustomItemView(Fragment fragment, YWConversation conversation, View convertView, int viewType,
                                  YWContactHeadLoadHelper headLoadHelper, ViewGroup parent) { return null; }

    public View getCustomEmptyViewInConversationUI(Context context) { return null; }
}
