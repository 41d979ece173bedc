package unnamed;

/**
 * The start of the current step period, which is the start of today.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static long getTimeConstant() {
        return StepSettings.getTodayStartTime();
    }
}
