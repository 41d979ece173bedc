/*
 * Measures elapsed time in milliseconds from a timestamp taken by currentTime().
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class SystemTimeUtil {
    /**
     * Scale from a currentTime() difference to milliseconds: nanoseconds on API 17 and above,
     * already milliseconds below it.
     */
    public static final double NANOS_PER_UNIT =
            (Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT)
                    ? 1 / Math.pow(10, 6) : 1;

    /**
     * Example on API 17 and up: a difference of 5,000,000 ns times 0.000001 gives 5.0 ms.
     */
    public static double elapsedMillis(final long time) {
        double elapsedMillis = currentTime() - time;
        double elapsedMillisSafe = (NANOS_PER_UNIT * elapsedMillis);

        return elapsedMillisSafe;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long currentTime() {
        return Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT ? SystemClock
                .elapsedRealtimeNanos() : System.currentTimeMillis();
    }

}
