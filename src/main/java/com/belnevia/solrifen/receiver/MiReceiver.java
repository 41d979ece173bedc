package com.belnevia.solrifen.receiver;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Map;

import unnamed.PushJumpRunnable;
import unnamed.PushNotificationHelper;

/**
 * Xiaomi channel of the push (XG's vendor channel, miAppId / miAppKey): an arrived notification
 * refreshes the top navigation and the message center; a clicked one opens its target, or the login
 * when logged out. The message's extras carry the JPushBean fields.
 */
public class MiReceiver extends PushMessageReceiver {

    public static JPushBean toBean(Map<String, String> extras) {
        return extras == null ? null : JSON.parseObject(JSON.toJSONString(extras), JPushBean.class);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        if (message == null) return;
        PushNotificationHelper.broadcastTopNavFromMap(message.getExtra());
        JPushBean bean = toBean(message.getExtra());
        if (bean != null) {
            PushNotificationHelper.refreshMessageCenter(context, bean.getSource(), bean.getLinkUrl());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (message == null) return;
        JPushBean bean = toBean(message.getExtra());
        if (bean != null) {
            Context host = XgReceiver.hostContext(context);
            XgReceiver.onTap(host, new PushJumpRunnable(this, host, bean));
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (message == null) return;
        PushNotificationHelper.broadcastTopNavFromMap(message.getExtra());
    }
}
