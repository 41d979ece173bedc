package unnamed;

import android.os.CountDownTimer;

/**
 * Runs out when no step came for its whole time: the counter then starts a new walk, so the next
 * step only primes the count again.
 */
public class StepCountDownTimer extends CountDownTimer {
    public final StepCounter counter;

    public StepCountDownTimer(StepCounter counter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.counter = counter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        counter.count = 0;
    }
}
