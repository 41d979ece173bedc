package unnamed;

import android.os.SystemClock;

/**
 * The wall-clock time at which the phone booted.
 */
public final class StepTimeUtils {

    private StepTimeUtils() {
    }

    public static long getStartTimeMillis() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
