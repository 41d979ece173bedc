/*
 * A foreground service that drives location tracking during a workout, keeping its state in static
 * fields so HYAlarmReceiver can query it without holding a reference. onCreate takes the detector
 * from HYMotionManager and creates the notification helper, and onStartCommand starts the detector
 * and enters the foreground. onDestroy clears both fields and marks the service stopped.
 */
package com.taltevan.motion.runcore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.taltevan.motion.runcore.HYMotionManager;

import unnamed.LocationTracker2;

public class HYMotionService extends Service {
    public static LocationTracker2 motionDetector;
    public static HYMotionNotificationHelper notificationHelper;
    /**
     * Starts true and is false only between onCreate and onDestroy; HYAlarmReceiver checks it to
     * end its alarm chain.
     */
    public static boolean stopped = true;

    public HYMotionService() {
    }

    /**
     * Does nothing after onDestroy, which nulls the detector and sets stopped.
     */
    public static void resumeDetector() {
        if (motionDetector != null && !stopped) {
            motionDetector.requestLocation();
        }
    }

    public static boolean isStopped() {
        return stopped;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        if (motionDetector == null) {
            motionDetector = HYMotionManager.getInstance().getMotionDector();
        }
        if (notificationHelper == null) {
            notificationHelper = new HYMotionNotificationHelper(this);
            notificationHelper.registerReceiver();
        }
        stopped = false;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        motionDetector = null;
        if (notificationHelper != null) {
            notificationHelper.unregisterReceiver();
            notificationHelper = null;
        }
        stopped = true;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ( motionDetector != null ) {
            motionDetector.start();
        }
        // Id 1000 matches the id the helper uses when it re-posts, so those updates change this
        // foreground notification. notificationHelper is created in onCreate, which runs before
        // onStartCommand.
        startForeground(1000,notificationHelper.buildNotification());
        // The system may recreate the service after killing it and call this again with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
