package unnamed;

import java.util.Calendar;

/**
 * The pedometer's limits and its day: a day's count above getMaxStepCount is taken as a fault, and
 * a day starts at local midnight.
 */
public final class StepSettings {

    private static final int MAX_STEP_COUNT = 99999;

    private StepSettings() {
    }

    public static int getMaxStepCount() {
        return MAX_STEP_COUNT;
    }

    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
