/*
 * Logging helper reached through a single static Companion instance. Error messages go straight to
 * Log.e under the shared config tag. Debug messages are queued as tasks instead of being written
 * at the call site.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Application logger util.
 */
public final class LogUtils {
    public static final Logger2 Companion = new Logger2(null);

    public static final class Logger2 {
        public Logger2() {
        }

        public Logger2(ConstructorMarker marker) {
            this();
        }

        public final void debug(String msgFormat) {
            debug(null, msgFormat);
        }

        // Debug output is posted to the main thread only when enabled
        public final void debug(String tag, String messageFormat) {
            if (LogConfig.Companion.isDebugEnabled()) {
                // A new Handler is made for each call and the task runs later on the main looper,
                // so debug lines appear asynchronously, in order with other main-thread posts.
                new Handler(Looper.getMainLooper()).post(new DebugLogTask(tag, messageFormat));
            }
        }

        public final void error(String msgFormat) {
            error(null, msgFormat);
        }

        public final void error(String tag, String messageFormat) {
            // A null tag gives no prefix and a null message becomes an empty string; tag "net"
            // with message "fail" logs "[net] fail".
            Log.e(LogConfig.LOG_TAG, (tag == null ? "" : "[" + tag + "] ") + (messageFormat == null ? "" : messageFormat));
        }
    }
}
