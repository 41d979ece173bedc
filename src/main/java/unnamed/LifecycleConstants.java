package unnamed;

/**
 * Log tag and delay used for lifecycle handling.
 */
public final class LifecycleConstants {

    public static final String TAG = "Lifecycle";

    /**
     * Delay in milliseconds, 500.
     */
    public static final long delayMillis = 500;

    public static final String getTag() {
        return TAG;
    }

    public static final long getDelayMillis() {
        return delayMillis;
    }
}
