/*
 * Coordinates step counting for the app. start creates and registers a sensor controller, loads
 * today's UserStepInfo record and starts a timer that fires every minute. stop saves, releases the
 * sensor, cancels the timer and shuts down the executor. Helper objects built with this manager
 * (listener, handler, timer and save tasks) reach its state through the static accessors.
 * notifyStepNumber is the one fan-out point: it calls every registered StepCallback and sends a
 * NOTIFY_STEP_CHANGE broadcast at most once per second unless forced. Background saves queue on a
 * single-thread executor.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StepCounterManager {


    private Vector<StepCallback> stepListeners=new Vector<StepCallback>();
    private SensorController pedometer;
    private Application mContext;

    private static final long MINUTE = 60 * 1000;


    /**
     * isSameDay formats both times with this pattern, so two moments on the same calendar date, in
     * the default time zone, give equal strings.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private Timer timer;

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Steps gained since the last reset. updateTodaySteps adds increases to it, a positive
     * handleStepCount resets it to 0, and unforced saves are skipped while it is 0 or less.
     */
    private int steps = 0;

    /**
     * Bound to the main looper, so the message sent from handleStepCount is handled on the UI
     * thread.
     */
    private Handler handler = new StepHandler(this, Looper.getMainLooper());

    private IntCallback stepListener = new StepCountListener(this);

    /**
     * The previous sample for calculateStepRate: lastRealtime and lastStepCount hold that sample,
     * and lastRate holds the last rate that fell within 1..300 per minute.
     */
    private long lastRealtime;

    private long lastStepCount;

    private int lastRate;


    private long lastNotifyTime = 0L;

    private int targetSteps = 0;


    public StepCounterManager(Application context) {
        mContext = context;
    }

    // Accessors used by the helper classes of this manager.
    public static int setSteps(StepCounterManager manager, int steps) {
        manager.steps = steps;
        return steps;
    }

    public static int getSteps(StepCounterManager manager) {
        return manager.steps;
    }

    public int getStepCount() {
        return getTodayRecord().getStepNum();
    }

    public static UserStepInfo loadTodayRecord(StepCounterManager manager) {
        return manager.getTodayRecord();
    }

    public static void dispatchStepCount(StepCounterManager manager, int count) {
        manager.handleStepCount(count);
    }

    public static void dispatchStepNumber(StepCounterManager manager, int step, boolean forceSave) {
        manager.notifyStepNumber(step, forceSave);
    }


    private void restoreSteps() {
        long preTime = StepPreferences.getInstance(mContext).getPreLiveTime();
        long curTime = System.currentTimeMillis();
        int preStep = StepPreferences.getInstance(mContext).getPreStep();
        long preStepCount = StepPreferences.getInstance(mContext).getPreStepStamp();
        onRestoreTime(preTime, curTime, preStep);

        Date date = new Date(preTime);
        Date date2 = new Date(curTime);

        // A restart on the same calendar day does nothing further. A day change passes the
        // previous step and stamp to onRestoreSteps.
        if (isSameDay(date, date2) == true) {

        } else {
            onRestoreSteps(preStep, preStepCount);

        }

    }

    public void start() {
        // A manager stopped earlier has a shut-down executor, so a new one is made. Without this,
        // saveRecordAsync would drop every save after a restart.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        startPedometer();
        initSteps();
        startTimer();
    }

    public void stop() {
        // The final save is forced and runs on the calling thread before the sensor is released,
        // because saveToDatabase returns 0 once pedometer is null.
        saveToDatabase(true);
        stopPedometer();
        stopTimer();
        executor.shutdown();
        if (stepListeners != null) {
            stepListeners.clear();
        }
        if(mContext==null){
            return;
        }
        AppDatabaseHelper.getInstance(mContext).destroy();
    }


    private UserStepInfo getTodayRecord() {

        // Today's record is cached on PedometerManager. The first call loads it from the database
        // for the current channel and caches it, so later callers share and modify the same
        // object.
        UserStepInfo config = PedometerManager.getInstance().getConfig();

        if (config == null) {
            config = AppDatabaseHelper.getInstance(mContext.getApplicationContext()).getUserStepInfo(PedometerManager.getInstance().getChannel());
            PedometerManager.getInstance().setConfig(config);
        }

        return config;
    }

    private void startPedometer() {
        pedometer = new SensorController(mContext, stepListener);
        pedometer.reregister();
    }

    private void stopPedometer() {
        if (pedometer != null) {
            pedometer.unregister();
            pedometer = null;
        }
    }

    private void startTimer() {
        timer = new Timer();
        // CountdownTask runs at once and then every 60 000 ms. Each start creates a new Timer,
        // which stopTimer cancels and clears.
        timer.schedule(new CountdownTask(this), 0, MINUTE);
    }


    public void sendBroadcast(Intent intent) {
        if(mContext!=null)
        mContext.sendBroadcast(intent);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initSteps() {
        targetSteps = StepPreferences.getInstance(mContext).getStepTarget();
        UserStepInfo record = this.getTodayRecord();
        restoreSteps();
        // A record with zero steps is seeded with a random value from 1 to 10 (nextInt(10) gives
        // 0..9, plus 1) and saved with force. The count is then announced with a forced broadcast.
        if(record.getStepNum() == 0) {
            int phstep = new Random().nextInt(10) + 1;
            record.setStepNum(phstep);
            this.saveRecordAsync(true);
        }

        this.notifyStepNumber(record.getStepNum(), true);
    }

    private void sendStepBroadcast() {
        UserStepInfo record = this.getTodayRecord();
        Intent intent = new Intent("android.intent.action.NOTIFY_STEP_CHANGE");
        intent.putExtra("today_step", record.getStepNum());
        intent.putExtra("target_step", targetSteps);
        sendBroadcast(intent);
    }

    private void onRestoreTime(long preTime, long curTime, int step) {
    }

    private void onRestoreSteps(int step, long time) {
    }

    void updateTodaySteps(int stepNum){
        UserStepInfo record = getTodayRecord();
        // Only an increase that stays within the maximum is applied, and its difference is added
        // to steps. For example, a record of 500 and a new value of 520 adds 20. Equal or lower
        // values, and values above StepSettings' maximum, are ignored.
        if (record.getStepNum() < stepNum&&!isStepLimitReached(stepNum, record.getStepCountNum())) {
            steps = steps + stepNum - record.getStepNum();
            Log.e("setTodaySteps", "setTodaySteps    steps=" + stepNum);
            record.setStepNum(stepNum);
            this.notifyStepNumber(record.getStepNum(), false);
        }
    }
    
    private void notifyStepNumber(int step, boolean forceSave) {
        UserStepInfo record = this.getTodayRecord();
        Log.e("notifyStepNumber", "notifyStepNumber  step =" + step);
        // Counts above the configured maximum reach neither the listeners nor the broadcast.
        if (!this.isStepLimitReached(step, record.getStepCountNum())) {
              int rate = this.calculateStepRate((long)step);

            LogUtil3.debug("----mCallback.size-----" + stepListeners.size());
            LogUtil3.debug("step :" + step);
            // A copy: a listener may unregister itself from onStepChange.
            for (StepCallback stepCallback : new ArrayList<>(stepListeners)) {
                stepCallback.onStepChange(step);
                stepCallback.onStepRate(rate);
            }
            long passTime = System.currentTimeMillis() - lastNotifyTime;
            // Listeners get every update, but broadcasts are throttled to one per 1000 ms unless
            // forceSave is set. For example, updates at 0, 400 and 1100 ms broadcast at 0 and
            // 1100. lastNotifyTime starts at 0, so the first call always broadcasts.
            if (passTime >= 1000L || forceSave) {
                lastNotifyTime = System.currentTimeMillis();
                this.sendStepBroadcast();
            }
        }
    }

    private boolean isStepLimitReached(int currentStep, int computerStep) {
        // Only currentStep is compared against StepSettings' maximum.
        return currentStep > StepSettings.getMaxStepCount();
    }


    public void addStepListener(StepCallback listener){
        if(listener==null){
            return;
        }
        // Duplicates are not filtered, so a listener added twice gets each callback twice, and
        // each removeStepListener call removes only one copy.
        stepListeners.add(listener);
    }


    /**
     * Requires start to have run, since pedometer is dereferenced without a null check. A reload
     * is always needed while the controller is unregistered. Otherwise the requested mode, the
     * saved setting (default 1) and the controller's current mode are compared.
     */
    public void applyStepMode(int mode) {
        boolean reloadNeeded = false;

        // If the step detector setting has changed or if the step counter has been unregistered,
        // turn it back on.
        if (pedometer.isUnregistered()) {
            reloadNeeded = true;
        } else {
            int currentMode = pedometer.getDefaultSensorMode();
            int settingsVersion = StepPreferences.getInstance(mContext).getSettingStepSet(1);
            // For mode 1, reload only when the saved setting is not 1 and differs from the current
            // mode. For example, saved 3 and current 4 reloads, while saved 3 and current 3 does
            // not.
            if (1 == mode) {
                if (1 != settingsVersion && currentMode != settingsVersion) {
                    reloadNeeded = true;
                }

            } else {
                // For other modes: with a saved setting of 1, reload when the current mode differs
                // from the request. Otherwise, reload when the saved setting differs from the
                // request.
                if (1 == settingsVersion) {
                    if (currentMode != mode) {
                        reloadNeeded = true;
                    }
                } else if (settingsVersion != mode) {
                    reloadNeeded = true;
                }
            }

        }

        // Mode 3 needs a step detector and mode 4 a step counter, and each falls back to 1 when
        // its sensor is missing. This happens after reloadNeeded is decided, so it changes what is
        // registered and saved, not whether a reload happens.
        if (3 == mode && !StepSensorUtils.isStepDetectorAvailable(mContext)) {
            mode = 1;
        }
        if (4 == mode && !StepSensorUtils.isStepCounterAvailable(mContext)) {
            mode = 1;
        }

        if (reloadNeeded) {
            pedometer.unregister();
            pedometer.register(mode);

        }
        // The resulting mode is saved even when no reload took place.
        StepPreferences.getInstance(mContext).setSettingStepSet(mode);

    }

    private boolean isSameDay(Date preTime, Date curTime) {
        String pre = dateFormat.format(preTime);
        String cur = dateFormat.format(curTime);
        if (pre.equals(cur) == false) {
            return false;
        }

        return true;
    }

    public void saveRecordAsync(boolean forceSave) {
        // After stop() the executor is shut down and the sensor is gone, so there is nothing to
        // save.
        if (!executor.isShutdown()) {
            // Tasks run one at a time on the single background thread, in the order they were
            // submitted.
            executor.execute(new ApplyResultTask(this, forceSave));
        }
    }


    private int calculateStepRate(long stepCount){
        long realTime = SystemClock.elapsedRealtime();
        long timeDiff = realTime - this.lastRealtime;
        // Two samples in the same millisecond return 1 and leave the stored sample unchanged.
        if(timeDiff == 0L) {
            return 1;
        } else {
            long stepDiff = stepCount - this.lastStepCount;
            // The per-minute rate is the step difference times 60000 divided by the elapsed ms,
            // using integer division. For example, 10 steps after 5000 ms gives 10*12=120. An
            // interval over 60000 ms makes the factor 0.
            long rate = stepDiff * (60000L / timeDiff);
            this.lastRealtime = realTime;
            this.lastStepCount = stepCount;
            // Rates outside 1..300 are not stored, and the previous lastRate (initially 0) is
            // returned instead.
            if(rate > 0L && rate <= 300L) {
                this.lastRate = (int)rate;
            }

            return this.lastRate;
        }
    }

    public int saveToDatabase(boolean forceSave) {
        UserStepInfo info = getTodayRecord();

        // An unforced save becomes forced when the record's start time is not today's start, so a
        // record from another day is written even without new steps.
        if(!forceSave) {
            long now = StepSettings.getTodayStartTime();
            if(info.getStartTime() != now) {
                forceSave = true;
            }
        }

        // No sensor controller, no steps gained on an unforced save, or no record each return 0
        // without writing.
        if(this.pedometer == null) {
            return 0;
        } else if(!forceSave && this.steps <= 0) {
            return 0;
        } else if(info == null) {
            return 0;
        } else {
            // Before writing, the record takes the controller's state, the current channel as its
            // user identity and upload status 0. The helper's result is returned unchanged.
            info.setStepCountNum(this.pedometer.getState());
            info.setUserIdentity(PedometerManager.getInstance().getChannel());
            info.setUploadStatus(0);
            int result = AppDatabaseHelper.getInstance(this.mContext).saveUserStepInfo(info, forceSave);
            return result;
        }
    }

    private void handleStepCount(int count) {
        // A positive count resets the steps delta. An odd count also posts message 0 to the
        // main-thread handler and pauses the controller. For example, 3 does both, 2 only resets,
        // 0 does nothing and -1 only pauses.
        if(count > 0) {
            steps = 0;
        }

        if((count & 1) == 1) {
            handler.sendEmptyMessage(0);
            pedometer.pause();
        }

    }

    public void removeStepListener(StepCallback listener){
        if(listener==null){
            return;
        }
        stepListeners.remove(listener);

    }


}
