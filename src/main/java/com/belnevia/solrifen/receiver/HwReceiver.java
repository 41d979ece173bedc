package com.belnevia.solrifen.receiver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.huawei.hms.support.api.push.PushReceiver;

import unnamed.PushLoginRunnable;
import unnamed.PushNotificationHelper;

/**
 * Huawei (HMS) channel of the push: a pass-through message refreshes the top navigation; a clicked
 * notification opens its target, or the login when logged out. HMS hands the notification's
 * extras as a JSON array of one-key objects, merged here into one JPushBean.
 */
public class HwReceiver extends PushReceiver {

    public static JPushBean toBean(String extras) {
        if (TextUtils.isEmpty(extras)) return null;
        com.alibaba.fastjson.JSONObject merged = new com.alibaba.fastjson.JSONObject();
        Object parsed = JSON.parse(extras);
        if (parsed instanceof JSONArray) {
            for (Object item : (JSONArray) parsed) {
                if (item instanceof com.alibaba.fastjson.JSONObject) merged.putAll((com.alibaba.fastjson.JSONObject) item);
            }
        } else if (parsed instanceof com.alibaba.fastjson.JSONObject) {
            merged.putAll((com.alibaba.fastjson.JSONObject) parsed);
        }
        return merged.toJavaObject(JPushBean.class);
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (event == Event.NOTIFICATION_OPENED && extras != null) {
            JPushBean bean = toBean(extras.getString(BOUND_KEY.pushMsgKey));
            if (bean != null) {
                Context host = XgReceiver.hostContext(context);
                XgReceiver.onTap(host, new PushLoginRunnable(this, host, bean));
            }
        }
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        if (msg != null) {
            PushNotificationHelper.broadcastTopNavFromJson(new String(msg));
        }
        return false;
    }
}
