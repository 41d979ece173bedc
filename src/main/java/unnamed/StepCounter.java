/*
 * Counts steps from accelerometer samples by finding peaks in the acceleration magnitude.
 * onSensorChanged turns each event into a magnitude and processMagnitude feeds it to isPeak. On a
 * detected peak, processMagnitude checks spacing and peak-to-valley height before calling
 * countStep, then folds the height into a four-value window that updateThreshold and
 * computeThreshold use to adapt the step threshold. countStep groups steps into runs separated by
 * more than three seconds and passes only the increase since the last report to notifyListeners.
 * destroy clears the listener and cancels the timer made in the constructor.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.os.CountDownTimer;
import android.util.Log;

public class StepCounter extends StepCounterValidator {

    public float highThreshold = 2.0f;
    public float lowThreshold = 0.5f;
    /* 当前的加速度值 */
    public float magnitude;
    /* 保存前一次的加速度值 */
    public float lastMagnitude;
    public final int sensitivityLevel = 1;
    public int previousRun = 0;
    public int lastRunLength = 0;
    public long lastSampleTime = 0L;
    /* 判定波峰函数用的中间变量 */
    /* 当前值是否不小于前一个值 */
    public boolean aboveThreshold = false;
    /* 连续上升的次数 */
    public int aboveCount = 0;
    /* 上一次连续上升的次数 */
    public int lastAboveCount = 0;
    /* 上一次是否处于上升 */
    public boolean wasAboveThreshold = false;
    /* 检测到的最近一个波峰的波峰值*/
    public float peakValue = 0;
    /* 检测到的最近一个波峰的波谷值*/
    public float valleyValue = 0;
    public float initialPeak = -1;
    public float initialValley = -1;
    /*
     * 用于保存系统时间，计算上一个步行统计到下一个步行统计之间的时间间隔
     */
    public long lastStepTime = 0;
    public long prevStepTime = 0;
    public long currentTime = 0;
    /*
     * 相邻的波峰和波谷值差至少为0.2时才更新阈值
     */
    public final float minPeakDiff = 0.2f;
    /*
     * 运动阈值，大于此阈值计为一步,此阈值会动态，图个健壮性
     */
    public float stepThreshold = 0.5f;
    /*
     * 相邻步之间的最小时间间隔
     */
    public int minStepInterval = 400;
    /* 上一次计步的时间 */
    public long prevEventTime = 0;
    /* 计步采样时间 */
    public long eventTime = 0;
    /* 进一步校准监听到的步数 */
    public int count = 0;
    /**
     * 总步数（无论什么运动）
     */
    public int totalSteps = 0;
    /* 系统回调时的步数 */
    public int reportedSteps = 0;
    /* 滤波 窗口大小 */
    public final int windowSize = 4;
    /* 保存最近的波峰与波谷差值 */
    public float[] recentValues = new float[windowSize];
    /* 计数值 */
    public int valueCount = 0;
    public boolean isStarted = false;
    public boolean isEnabled = false;
    /*
     *  计步监听回调接口
     */
    public StepChangeListener stepListener;
    /**
     * 定时工具
     */
    public CountDownTimer stepTimer;

    public StepCounter() {
        initTimer();
    }

    public static int getPreviousRun(StepCounter counter) {
        return counter.previousRun;
    }

    /**
     * Returns the stored value, so the setter can be used inside an expression.
     */
    public static int setPreviousRun(StepCounter counter, int value) {
        counter.previousRun = value;
        return value;
    }

    public final void initTimer() {
        // CountDownTimer arguments are 3500 ms in total, ticking every 700 ms; the timer is only
        // created here, not started.
        stepTimer = new StepCountDownTimer(this, 3500L, 700L);
    }

    @Override
    public void destroy() {
        super.destroy();
        stepListener = null;
        // After the first destroy the timer is null, so a second call skips the cancel.
        if (stepTimer != null) {
            stepTimer.cancel();
            stepTimer = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        float vSum = 0;
        // Euclidean length of the three axis values, so the result does not depend on how the
        // device is held; for example (0, 0, 9.8) gives 9.8.
        vSum = (float) Math.sqrt(event.values[0] * event.values[0]
                + event.values[1] * event.values[1] + event.values[2]
                * event.values[2]);
        magnitude = vSum;
        processMagnitude(magnitude, event);
    }

    public static int setLastRunLength(StepCounter counter, int value) {
        counter.lastRunLength = value;
        return value;
    }

    public static long getLastSampleTime(StepCounter counter) {
        return counter.lastSampleTime;
    }

    /**
     * 处理当前的加速度值
     */
    public final void processMagnitude(float magnitude, SensorEvent event) {
        // A lastMagnitude of 0 (its initial value) stands for no previous sample, so the first
        // event only seeds it; a real magnitude of exactly 0 would be treated the same.
        if (lastMagnitude == 0) {
            lastMagnitude = magnitude;
        } else {
            if (isPeak(magnitude, lastMagnitude)) {
                // prevStepTime snapshots the last step time before the first check may overwrite
                // lastStepTime, so both checks below measure the same gap.
                prevStepTime = lastStepTime;
                currentTime = System.currentTimeMillis();
                // Example: with stepThreshold 0.5, a peak of 11.2 after a valley of 10.4 (height
                // 0.8) that arrives 450 ms after the last step counts; at 350 ms it does not.
                if ((currentTime - prevStepTime >= minStepInterval)
                        // 判断相邻波峰与波谷的时间差 大于 0.4秒
                        && (peakValue - valleyValue >= stepThreshold)) {
                    // 判断  波峰 与波谷的差值 大于 阈值   设置为一步并回调
                    lastStepTime = currentTime;
                    countStep(event);// 计算行走步数，并回调步数
                }
                // Updating the threshold has its own lower height floor of 0.2, so a peak too
                // small to count as a step still adapts the threshold, as long as it comes at
                // least 400 ms after the last step.
                if ((currentTime - prevStepTime >= minStepInterval)
                        && (peakValue - valleyValue >= minPeakDiff)) {
                    lastStepTime = currentTime;
                    stepThreshold = updateThreshold(peakValue - valleyValue);// 更新波峰与波谷之间的差值阈值
                }
            }
        }
        // Always stored, so the next sample is compared against this one.
        lastMagnitude = magnitude;
    }


    /**
     * 判断最近一个点是否为峰值
     *
     * @return boolean 如果送入的参数点是上一个波峰，则返回true
     */
    public final boolean isPeak(float newValue, float oldValue) {
        // The previous direction is saved before the update so that a change of direction can be
        // detected.
        wasAboveThreshold = aboveThreshold;
        // Equal values count as rising, so a flat stretch does not end a rise.
        if (newValue >= oldValue) {
            aboveThreshold = true;
            aboveCount++;
        } else {
            lastAboveCount = aboveCount;
            aboveCount = 0;
            aboveThreshold = false;
        }
        // this is thought to be the signal peak.
        if (!aboveThreshold && wasAboveThreshold) {
            peakValue = oldValue;
            return true;
        }
        else if (!wasAboveThreshold && aboveThreshold) {
            valleyValue = oldValue;
        }
        return false;
    }


    /**
     * 计算运动的步数（无论什么运动）
     */
    public final void countStep(SensorEvent event) {
        Log.e("countStep", count + "====" + totalSteps);
        int steps = 1;
        // 为防止误报情况，先进行校验，正常通过
        if (!validateSteps(steps, event.timestamp)) {
            return;
        }
        // 记录下此时间
        prevEventTime = eventTime;
        // 设置下一点加速度时间
        eventTime = System.currentTimeMillis();
        // More than 3 s since the previous accepted step starts a new run: count becomes 1 and
        // this step is not yet added. The very first call always lands here, because prevEventTime
        // starts at 0.
        if (eventTime - prevEventTime > 3000) {
            count = 1;
            return;
        }
        Log.e("count", count + "====" + totalSteps);
        if (count < 1) {
            ++count;
        } else if (count == 1) {
            // 开始走步模块
            count += 1;
            // The second step of a run sets count to 2 and credits both steps at once. Example:
            // steps at 0 s, 0.6 s and 1.2 s give totals of 0, 2 and 3, with reports of 2 and then
            // 1.
            totalSteps += count;
            Log.e(" notifyStepChange", (totalSteps - reportedSteps) + "====");
            // Listeners receive the change since the last report, not the running total;
            // reportedSteps then catches up.
            notifyListeners((totalSteps - reportedSteps));
            reportedSteps = totalSteps;
        } else {
            // Every later step in the run adds one.
            totalSteps++;
            Log.e(" notifyStepChange", (totalSteps - reportedSteps) + "====");
            notifyListeners((totalSteps - reportedSteps));
            reportedSteps = totalSteps;
        }
    }

	/* 以下是获得不同状态下的波峰与波谷之间的差值的过程 */

    /**
     * 阈值的计算 1.通过缓冲区中的峰值判断当前用户的行走状态 2.设置对应的不同的阈值
     */
    public final float updateThreshold(float mValue) {
        // Until the four-slot window is full, the value is stored and the current threshold is
        // returned unchanged.
        float newThreshold = stepThreshold;
        if (valueCount < windowSize) {
            recentValues[valueCount] = mValue;
            valueCount = valueCount + 1;
        } else {
            // Once the window is full, the threshold is computed from the window as it stands. The
            // oldest value is then dropped by shifting left and the new one appended, so mValue
            // only affects the next update. Example: a window of {5, 6, 4, 5} averages 5, which
            // gives 2.3.
            newThreshold = computeThreshold(recentValues, windowSize);
            for (int i = 1; i < windowSize; i++) {
                recentValues[i - 1] = recentValues[i];
            }
            recentValues[windowSize - 1] = mValue;
        }
        return newThreshold;
    }

    /**
     * 阈值计算
     *
     * @param windowValues 窗口内的值
     * @param windowSize   窗口大小
     */
    public final float computeThreshold(float[] windowValues, int windowSize) {
        // Sums the first windowSize values and divides by the field windowSize (both are 4 here),
        // then maps the average to a threshold. At least 8 gives 4.3, 7 up to 8 gives 3.3, 4 up to
        // 7 gives 2.3, 3 up to 4 gives 2.0, and below 3 gives 1.7.
        float average = 0.0f;
        float threshold;
        for (int index = 0; index < windowSize; index++) {

            // 相邻两个波峰和两个波谷值的取样:
            average += windowValues[index];
        }
        // 动态求阈值窗口
        average /= this.windowSize;
        // 根据动态 average 数值来动态设置阈值
        if (average >= 8)
            threshold = 4.3f;
        else if (average >= 7 && average < 8)
            threshold = 3.3f;
        else if (average >= 4 && average < 7)
            threshold = 2.3f;
        else if (average >= 3 && average < 4)
            threshold = 2.0f;
        else {
            threshold = 1.7f;
        }
        return threshold;
    }

}
