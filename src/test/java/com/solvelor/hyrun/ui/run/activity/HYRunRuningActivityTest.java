package com.solvelor.hyrun.ui.run.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.taltevan.motion.pedometer.StepService;
import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.service.HYMotionService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import unnamed.LocationHelper;

/**
 * A free run on the running screen with the step service counting from the accelerometer: the
 * run's steps are the steps walked, and the end control asks before the run ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunRuningActivityTest {

    private Application app;
    private LoopbackServer server;
    private ActivityController<HYRunRuningActivity> screen;
    private ServiceController<StepService> steps;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HYRunInitManager.application = app;
        // The motion manager is a process-wide singleton; each test has an application of its own.
        HYMotionManager.getInstance().mReciver = null;
        server = new LoopbackServer().pointSetting("hyrunDomain");
        server.answers.put("GET /time", "{\"code\":0,\"msg\":\"\",\"data\":{\"timestamp\":1700000000}}");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (steps != null) {
            steps.destroy();
        }
        server.close();
    }

    /** Opens the running screen for a free run (type 1) and starts the step service it asked for. */
    private HYRunRuningActivity startRun() throws Exception {
        Intent intent = new Intent(app, HYRunRuningActivity.class).putExtra("runType", 1);
        screen = Robolectric.buildActivity(HYRunRuningActivity.class, intent).setup();
        Intent service;
        boolean asked = false;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            asked |= StepService.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue("the run starts the step service", asked);
        steps = Robolectric.buildService(StepService.class).create();
        LoopbackServer.await(() -> server.requests.size() > 0);
        return screen.get();
    }

    /**
     * One step as the accelerometer sees it: a rise over gravity and a fall below it, 440 ms long
     * (the pedometer reads the wall clock and takes no two steps within 400 ms).
     */
    private static void step(SensorManager manager) throws InterruptedException {
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (float magnitude : new float[] {9.8f, 13f, 6.5f, 9.8f}) {
            Thread.sleep(110);
            SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, magnitude})
                    .setTimestamp(System.nanoTime()).build();
            shadowOf(manager).sendSensorEventToListeners(event);
        }
    }

    @Test
    public void stepsWalkedDuringTheRunAreTheRunsSteps() throws Exception {
        startRun();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The run takes its baseline on the third pedometer report (the service's start report,
        // then two steps' reports); the 20 steps after it are the run's.
        for (int i = 0; i < 23; i++) {
            step(sensors);
        }
        final HYMotion run = HYMotionManager.getInstance().getCurrMotion();
        // The run's clock (a one-second timer) adds the steps with the time that has passed.
        LoopbackServer.await(() -> run.motion_step >= 20);
        assertEquals(20, run.motion_step);
    }

    @Test
    public void stepsWalkedWhilePausedAreNotTheRunsSteps() throws Exception {
        HYRunRuningActivity activity = startRun();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        final HYMotion run = HYMotionManager.getInstance().getCurrMotion();
        // Three steps up to the baseline (as above), then two that are the run's.
        for (int i = 0; i < 5; i++) {
            step(sensors);
        }
        LoopbackServer.await(() -> run.motion_step >= 2);
        activity.findViewById(R.id.iv_pause).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            step(sensors);
        }
        activity.findViewById(R.id.rl_goon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            step(sensors);
        }
        LoopbackServer.await(() -> run.motion_step >= 4);
        Thread.sleep(1500); // a further tick of the run's clock adds nothing more
        assertEquals(4, run.motion_step);
    }

    @Test
    public void theEndControlAsksBeforeEndingATooShortRun() throws Exception {
        HYRunRuningActivity activity = startRun();
        Thread.sleep(250);
        View end = activity.findViewById(R.id.rl_end);
        View goOn = activity.findViewById(R.id.rl_goon);
        activity.findViewById(R.id.iv_pause).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_paused).getVisibility());
        assertTrue(end.isShown() && goOn.isShown());

        Thread.sleep(250); // the screen drops a second tap within 200 ms (wall clock)
        end.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask != null && ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, HYMotionManager.getInstance().getUnfinishedMotion());
    }

    /** The run's 5-second alarm asks the tracker for a fix (resumeDetector); the run keeps locating afterwards. */
    @Test
    public void theRunsAlarmKeepsTheRunLocating() throws Exception {
        startRun();
        ServiceController<HYMotionService> motion = Robolectric.buildService(HYMotionService.class).create().startCommand(0, 1);
        try {
            HYMotionService.resumeDetector();
            LocationHelper location = (LocationHelper) HYMotionService.motionDetector.locationManager;
            assertNotNull(location);
            assertNotNull(location.locationClient);
        } finally {
            motion.destroy();
        }
    }
}
