// Stands in for Xiaomi push's PushMessageReceiver: the Mi push service is not here, so nothing sends
// its broadcasts; one that does arrive (extras "key_message" = MiPushMessage, "message_type" =
// "arrived" / "clicked" / anything else for pass-through) is handed to the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra("key_message");
        if (!(message instanceof MiPushMessage)) {
            return;
        }
        String type = intent.getStringExtra("message_type");
        if ("arrived".equals(type)) {
            onNotificationMessageArrived(context, (MiPushMessage) message);
        } else if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        } else {
            onReceivePassThroughMessage(context, (MiPushMessage) message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
