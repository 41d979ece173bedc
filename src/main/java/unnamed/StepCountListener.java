/*
 * Turns raw step-counter deltas into today's total steps. It also accumulates the time spent
 * actively walking and triggers periodic saves. Both methods read and change today's record held
 * by the shared StepCounterManager.
 */
package unnamed;

import android.os.SystemClock;

public class StepCountListener implements IntCallback {
  public final StepCounterManager stepCounter;

  public StepCountListener(StepCounterManager stepCounterManager) {
    this.stepCounter = stepCounterManager;
  }

  @Override
  public void onValue(int n) {
    // The delta n is added to the stored total. For example, 500 stored plus n = 3 gives 503.
    onStepNumChanged(StepCounterManager.loadTodayRecord(stepCounter).getStepNum() + n);
  }

  /**
   * Listening step counter change
   *
   * @param totalNum  The number of steps from today's first step to the last
   */
  public void onStepNumChanged(int totalNum) {
    LogUtil3.d("stepNumChanged---totalNum=" + totalNum);
    stepCounter.updateTodaySteps(totalNum);


    UserStepInfo mToday = StepCounterManager.loadTodayRecord(stepCounter);
    long mLastChangeTime = mToday.getStepNumChangeTime();
    // The time of the previous change is read before this call's time is stored. That order is
    // what allows the gap to be measured.
    mToday.setStepNumChangeTime(SystemClock.elapsedRealtime());

    // The first change of the day has no previous time (0), so no time is added.
    if (mLastChangeTime > 0) {
      long timeDiff = mToday.getStepNumChangeTime() - mLastChangeTime;
      // 只记算累计时间在 10 秒内的有效步数
      if (timeDiff < 10000 && timeDiff > 0) {

        // For example, changes at 5000 ms and then 12000 ms add 7000 ms. A 15000 ms gap is treated
        // as a pause and adds nothing.
        mToday.addEffectiveStepTime(timeDiff);
      }
    }

    // 跟上一次保存的步数相差超过一定的步数后进行保存
    if (StepCounterManager.getSteps(stepCounter) > 10) {
      // The counter is reset before the asynchronous save starts, so the next save needs more than
      // another 10 counted steps.
      StepCounterManager.setSteps(stepCounter, 0);
      stepCounter.saveRecordAsync(true);
    }
  }

}
