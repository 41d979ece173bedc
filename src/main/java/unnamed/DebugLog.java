/*
 * Wraps android.util.Log so that every call is dropped unless the static flag has been set to
 * true, which it is not by default; debug, info, error and warn only forward to d, i, e and w.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    public static boolean flag;

    public static void d(String tag, String msg) {
        if (flag) {
            // Prefixing "" turns a null msg into the text "null".
            Log.d(tag, "" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (flag) {
            Log.i(tag, "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (flag) {
            Log.e(tag, "" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (flag) {
            Log.w(tag, "" + msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }
}
