/*
 * Puts an unread count on the launcher badge through ShortcutBadger, which takes the count from a
 * notification. onStart fetches the NotificationManager before queueing the intent. onHandleIntent
 * then reads the badgeCount extra on the worker thread, attaches the count to a new notification,
 * posts it and cancels it right away.
 */
package com.belnevia.solrifen.plus.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnevia.solrifen.R;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 小米角标的intent service
 */
public class XiaomiBadgeIntentService extends IntentService {
    public NotificationManager mNotificationManager;
    public int notificationId = 0;

    public XiaomiBadgeIntentService() {
        super("XiaomiBadgeIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (null == intent) return;

        // 获取角标
        int badgeCount = intent.getIntExtra("badgeCount", 0);
        // A missing extra or a count of zero or less does nothing and leaves any earlier badge in
        // place. A positive count cancels the last id and posts under the next one; notificationId
        // is an instance field, so it restarts at 0 in a new service instance.
        if(badgeCount > 0) {
            // 取消前一个notification
            mNotificationManager.cancel(notificationId);

            // 添加新的notification
            notificationId += 1;
            Notification notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("消息提醒")
                    .setContentText("您有" + badgeCount + "条未读消息")
                    .setSmallIcon(R.drawable.app_icon)
                    .getNotification();

            // 配置角标
            ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);

            // 发起notification
            mNotificationManager.notify(notificationId, notification);

            // 取消通知
            mNotificationManager.cancel(notificationId);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // 获取NotificationManager
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // super.onStart queues the intent for onHandleIntent on the worker thread, so the manager
        // is set before it.
        super.onStart(intent, startId);
    }
}
