/*
 * Builds and updates the ongoing run notification, whose custom layout shows the distance and a
 * pause or resume control. The service takes the result of buildNotification for startForeground.
 * The notification and its RemoteViews are created once and cached, so later updates change the
 * same views and re-post them under id 1000. Updates arrive as broadcasts: registerReceiver
 * listens for the state and update actions, and the inner receiver routes them through the static
 * dispatch methods to updateState and updateDistance. The stop and resume buttons send the
 * ACTION_STOP and ACTION_RESUME broadcasts.
 */
package com.taltevan.motion.runcore.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.taltevan.runcore.R;

public class HYMotionNotificationHelper {
    /**
     * The service passes itself; it is used to register the receiver and to build the views and
     * PendingIntents.
     */
    public Context mContext = null;
    public NotificationManagerCompat notificationManager;
    public Notification notification = null;
    public RemoteViews remoteViews = null;
    public NotificationBroadcastReceiver stateReceiver;

    /**
     * Only read during the first buildNotification call, because the notification is cached
     * afterwards; when it is null, tapping the notification opens nothing.
     */
    public static Class launchActivityClass;

    public HYMotionNotificationHelper(Context context) {
        mContext = context;
        notificationManager = NotificationManagerCompat.from(mContext);
    }

    public static void dispatchState(HYMotionNotificationHelper helper, Intent intent) {
        helper.updateState(intent);
    }

    public static void dispatchUpdate(HYMotionNotificationHelper helper, Intent intent) {
        helper.updateDistance(intent);
    }

    /**
     * Clearing stateReceiver makes a repeat call a no-op, so onDestroy and finalize can both call
     * it.
     */
    public void unregisterReceiver() {
        if (stateReceiver != null) {
            mContext.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
    }

    /**
     * An existing receiver object is reused, but each call registers it with the context again.
     */
    public void registerReceiver() {
        if (stateReceiver == null) {
            stateReceiver = new NotificationBroadcastReceiver();
        }
        mContext.registerReceiver(stateReceiver, createIntentFilter());
    }

    public Notification buildNotification() {
        // Later calls return the cached notification unchanged, including its content intent.
        if (notification == null) {
            if (remoteViews == null) {
                remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_run);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
            // Ongoing and not auto-cancelled, so the user cannot swipe it away or clear it by
            // tapping it.
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setContent(remoteViews);

            builder.setSmallIcon(R.drawable.notify_icon);

            if (launchActivityClass != null) {
                Intent intent = new Intent();
                intent.setClass(mContext, launchActivityClass);
                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            Intent stopIntent = new Intent("runcore.intent.widget.ACTION_STOP");
            // Request codes 1 and 2 give the stop and resume buttons separate PendingIntents.
            PendingIntent broadcastIntent1 = PendingIntent.getBroadcast(mContext, 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent resumeIntent = new Intent("runcore.intent.widget.ACTION_RESUME");
            PendingIntent broadcastIntent2 = PendingIntent.getBroadcast(mContext, 2, resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            remoteViews.setOnClickPendingIntent(R.id.imgv_runcore_stop, broadcastIntent1);
            remoteViews.setOnClickPendingIntent(R.id.imgv_runcore_resume, broadcastIntent2);

            notification = builder.build();
            // bigContentView exists from API 16, so only there does the expanded view reuse the
            // same layout.
            if (Build.VERSION.SDK_INT >= 16) {
                notification.bigContentView = remoteViews;
            }
        }
        return notification;
    }

    public final IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("RUNCORE_MOTION_NOTIFICATION_STATE");
        filter.addAction("RUNCORE_MOTION_NOTIFICATION_UPDATE");
        return filter;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        unregisterReceiver();
    }

    public final void updateState(Intent intent) {
        try {
            // A missing motion_state extra counts as true, showing the text 暂停 with the stop
            // button visible and resume hidden; false shows 恢复 with only the resume button
            // visible.
            if (intent.getBooleanExtra("motion_state", true)) {
                remoteViews.setTextViewText(R.id.txt_runcore_state, "暂停");
                remoteViews.setViewVisibility(R.id.imgv_runcore_resume, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.imgv_runcore_stop, View.VISIBLE);
            } else {
                remoteViews.setTextViewText(R.id.txt_runcore_state, "恢复");
                remoteViews.setViewVisibility(R.id.imgv_runcore_resume, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.imgv_runcore_stop, View.INVISIBLE);
            }
            // Re-posts under id 1000, the id the service gives startForeground, so the foreground
            // notification is replaced rather than duplicated. An exception, such as remoteViews
            // still being null before buildNotification, is printed and swallowed.
            notificationManager.notify(1000, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the distance text is written to the layout, and a missing distance extra becomes an
     * empty string. The views change only after buildNotification has created them.
     */
    public final void updateDistance(Intent intent) {
        String strTime = intent.getStringExtra("motion_time");
        String strDistance = intent.getStringExtra("motion_distance");
        if (strDistance == null) {
            strDistance = "";
        }
        String strPace = intent.getStringExtra("motion_pace");
        if (notification != null) {
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.txt_runcore_distance, strDistance);
            }

        }
        // Any failure while posting is printed and ignored.
        try {
            notificationManager.notify(1000, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it can reach the enclosing helper through
     * HYMotionNotificationHelper.this. Exceptions from either handler are printed and do not
     * propagate out of onReceive.
     */
    public class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "RUNCORE_MOTION_NOTIFICATION_STATE":
                    try {
                        HYMotionNotificationHelper.dispatchState(HYMotionNotificationHelper.this, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "RUNCORE_MOTION_NOTIFICATION_UPDATE":
                    try {
                        HYMotionNotificationHelper.dispatchUpdate(HYMotionNotificationHelper.this, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default: {
                }
                break;
            }
        }
    }


}
