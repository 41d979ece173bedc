// Stand-in for Alibaba OpenIM's IMChattingPageUI: the chat page's look that the app may override;
// each default keeps the kit's own look (no custom view, no custom resource, images unchanged).
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.YWInputViewPlugin;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

public class IMChattingPageUI extends BaseAdvice {
    public IMChattingPageUI(Pointcut pointcut) {
        super(pointcut);
    }

    public void init(Fragment fragment, YWConversation conversation) {
    }

    public int getChattingBackgroundResId() { return 0; }

    public int getMsgBackgroundResId(YWConversation conversation, YWMessage msg, boolean isSend) { return 0; }

    public boolean needRoundChattingImage() { return false; }

    public Bitmap processBitmapOfLeftImageMsg(Bitmap srcBitmap) { return srcBitmap; }

    public Bitmap processBitmapOfRightImageMsg(Bitmap srcBitmap) { return srcBitmap; }

    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) { return null; }

    public int getDefaultHeadImageResId() { return 0; }

    public boolean isNeedRoundRectHead() { return false; }

    public int getRoundRectRadius() { return 0; }

    public float getRoundRadiusDps() { return 0f; }

    public View getChattingFragmentCustomViewAdvice(Fragment fragment, Intent intent) { return null; }

    public boolean isUseChattingCustomViewAdvice(Fragment fragment, Intent intent) { return false; }

    public List<YWInputViewPlugin> adjustCustomInputViewPlugins(Fragment fragment, YWConversation conversation, List<YWInputViewPlugin> plugins) { return plugins; }

    public int getCustomTextColor(YWConversation conversation, boolean isSelfMessage, int type) { return 0; }
}
