/*
 * Runs a background Android service that owns the step counter for as long as the service lives.
 * onCreate publishes the service in the static instance, takes the counter from PedometerManager,
 * starts it and registers a receiver. The receiver forwards sensor-type broadcasts to the
 * counter's step mode and asks it to save its record asynchronously on date, time or timezone
 * changes. onDestroy undoes these steps.
 */
package com.taltevan.motion.pedometer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import unnamed.PedometerManager;
import unnamed.StepCounterManager;

public class StepService extends Service{
    public BroadcastReceiver eventReceiver;

    /**
     * Set in onCreate and cleared in onDestroy, so outside that window it is null.
     */
    public static StepService instance = null;

    public StepCounterManager stepCounter;

    public static StepCounterManager getStepCounter(StepService service) {
        return service.stepCounter;
    }

    /**
     * 启动服务
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StepService.class);
        context.startService(intent);
    }
    /**
     * 停止服务
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, StepService.class);
        context.stopService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; the start intent
        // carries nothing that is read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses binding, so callers can only start or stop the service through the static
        // helpers.
        return null;
    }

    @Override
    public void onCreate() {
        try {
            instance = this;
            stepCounter = PedometerManager.getInstance().getHelper();
            stepCounter.start();
            registerEventReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        unregisterEventReceiver();
        if (stepCounter != null) {
            stepCounter.stop();
            stepCounter = null;
        }
        // The identity check keeps a newer service instance from losing its static reference when
        // an older one is destroyed.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    private void registerEventReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taltevan.motion.pedometer.sensertype.change");
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "com.taltevan.motion.pedometer.sensertype.change":
                        // Falls back to 1 when the broadcast omits the sensor_type extra.
                        int sensorType = intent.getIntExtra("sensor_type", 1);
                        getStepCounter(StepService.this).applyStepMode(sensorType);
                        break;
                    case Intent.ACTION_DATE_CHANGED:
                    case Intent.ACTION_TIME_CHANGED:
                    case Intent.ACTION_TIMEZONE_CHANGED:
                        getStepCounter(StepService.this).saveRecordAsync(false);
                        break;
                }
            }
        };
        registerReceiver(eventReceiver, filter);
    }

    public void unregisterEventReceiver() {
        // Guards against onCreate failing before the receiver was created.
        if(eventReceiver != null)
            unregisterReceiver(eventReceiver);
    }

}
