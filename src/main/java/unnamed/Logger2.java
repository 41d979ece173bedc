/*
 * A static logging helper that formats a message, appends a stack trace when one is given, and
 * writes the result to Logcat. The volatile DISABLED flag lets one thread turn all output off for
 * the others.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    public static Logger2 logger = new Logger2();

    public static volatile boolean DISABLED;

    public static void println(int priority, String tag, Throwable throwable, String message, Object... args) {
        if (DISABLED) {
            return;
        }
        // Formatting runs only when args are given, so a message with a literal "%" and no args is
        // printed unchanged; for example, ("n=%d", 3) gives "n=3".
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (throwable != null) {
            // With no message, the throwable's own message becomes the first line, placed above
            // the stack trace.
            if (message == null) {
                message = throwable.getMessage();
            }
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, message);
    }

    public static void info(String tag, String message, Object... args) {
        println(Log.INFO, tag, null, message, args);
    }

}
