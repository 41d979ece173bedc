/*
 * Keeps the location detector polling with a self-rescheduling wake-up alarm. Each "hyrunshort"
 * broadcast asks the service's detector for a location and schedules the same broadcast about 5
 * seconds later. Other actions are ignored.
 */
package com.taltevan.motion.runcore.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.taltevan.motion.runcore.HYMotionSDK;

public class HYAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case "hyrunshort": {
                // Returning before rescheduling is what ends the alarm chain once the service is
                // stopped.
                if (HYMotionService.isStopped()) {
                    return;
                }
                HYMotionService.resumeDetector();
                AlarmManager alarm = (AlarmManager) HYMotionSDK.getContext().getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent();
                i.setAction("hyrunshort");
                // Request code 2 with the same action yields a matching PendingIntent each time,
                // so the new alarm replaces the previous one instead of adding another.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(HYMotionSDK.getContext(), 2, i, PendingIntent.FLAG_UPDATE_CURRENT);
                // From API 19 setWindow with a zero-length window fires at the requested time;
                // earlier versions use setInexactRepeating.
                if (Build.VERSION.SDK_INT >= 19) {
                    alarm.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, 0, pendingIntent);
                } else {
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, 0, pendingIntent);
                }
            }
            break;
            default: {
            }
            break;
        }
    }
}
