// Stands in for XG push's XGPushBaseReceiver: the XG push service is not here, so nothing sends its
// broadcasts; one that does arrive is handed on as XG does: action "com.tencent.android.tpush.action.PUSH_MESSAGE"
// (extras "title", "content", "custom_content") to onTextMessage, action
// "com.tencent.android.tpush.action.FEEDBACK" with extra "action" = "show" / "click" (and the same
// extras) to onNotifactionShowedResult / onNotifactionClickedResult.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String customContent = intent.getStringExtra("custom_content");
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content, customContent));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            if ("click".equals(intent.getStringExtra("action"))) {
                onNotifactionClickedResult(context, new XGPushClickedResult(title, content, customContent));
            } else {
                onNotifactionShowedResult(context, new XGPushShowedResult(title, content, customContent));
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
