// Stand-in for Alibaba OpenIM's IMChattingPageOperateion: chat page behaviour the app may override;
// each default leaves the tap or view to the kit (false / no custom view types).
package com.alibaba.mobileim.aop.custom;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

public class IMChattingPageOperateion extends BaseAdvice {
    public IMChattingPageOperateion(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean onMessageClick(Fragment fragment, YWMessage message) { return false; }

    public boolean onMessageLongClick(Fragment fragment, YWMessage message) { return false; }

    public boolean onNumberClick(Activity context, String clickString, View widget) { return false; }

    public boolean useInCallMode(Fragment fragment, YWMessage message) { return false; }

    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation conversation) { return false; }

    public int getCustomViewTypeCount() { return 0; }

    public int getCustomViewType(YWMessage message) { return -1; }

    public View getCustomView(Fragment fragment, YWMessage message, View convertView, int viewType, YWContactHeadLoadHelper headLoadHelper) { return null; }

    public boolean needHideHead(int viewType) { return false; }

    public boolean needHideName(int viewType) { return false; }
}
