package unnamed;

import android.util.Log;

/**
 * The motion core's debug log.
 */
public final class LogUtil3 {

    private static final String TAG = "HYMotion";

    private LogUtil3() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message, boolean error) {
        if (error) {
            Log.e(TAG, String.valueOf(message));
        } else {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
