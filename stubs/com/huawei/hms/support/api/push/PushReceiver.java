// Stands in for Huawei HMS push's PushReceiver: HMS is not here, so nothing sends its broadcasts; a
// broadcast that does arrive is handed on as HMS does: a message's bytes (extra "msg_data") to
// onPushMsg, a notification click (extra BOUND_KEY.pushMsgKey) to onEvent(NOTIFICATION_OPENED).
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    public static class BOUND_KEY {
        public static final String pushMsgKey = "pushMsg";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        byte[] data = extras.getByteArray("msg_data");
        if (data != null) {
            onPushMsg(context, data, extras);
        } else if (extras.containsKey(BOUND_KEY.pushMsgKey)) {
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        }
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
