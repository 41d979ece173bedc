/*
 * Holds the string constant "Queue" as TAG, which getTag also returns.
 */
package unnamed;

/**
 *  Queue 配置
 */
public final class QueueConfig {

    public static final String TAG = "Queue";

    public static final String getTag() {
        return TAG;
    }

}
