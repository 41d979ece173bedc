/*
 * Holds static, process-wide settings for background work: interval, batch size, batch limit and
 * an enabled flag. It also submits init runnables to the executor obtained from CrashReporter.
 * configure writes the settings while holding the class lock, but the getters read them without
 * it.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BackgroundTasks {
    public static int interval = 1000;
    public static int batchSize = 20;
    public static int batchLimit = 10;
    public static boolean enabled = false;
    public static WeakReference<ResourceInfo> activeSession = null;

    public static synchronized void configure(int intervalConfig, boolean enabledFlag, int batchSizeConfig) {
        interval = intervalConfig;
        enabled = enabledFlag;
        // a batch size outside 10..100 falls back to 20
        if (batchSizeConfig < 10 || batchSizeConfig > 100) {
            batchSizeConfig = 20;
        }
        batchSize = batchSizeConfig;
        // The batch limit only grows: it becomes batchSize / 5 when that exceeds the current
        // limit. For example, a batch size of 60 raises the default 10 to 12, while 40 gives 8 and
        // leaves it at 10.
        if (batchSizeConfig / 5 > batchLimit) {
            batchLimit = batchSize / 5;
        }
    }

    public static void prewarm(Context context) {
        CrashReporter.getExecutor().submit(new SdkInitRunnable(context));
    }

    public static synchronized void submitTask(TaskCallback callback, Context context) {
        CrashReporter.getExecutor().submit(new InitRunnable(context, callback));
    }

    public static WeakReference getActiveSession() {
        return activeSession;
    }

    public static int getBatchLimit() {
        return batchLimit;
    }
}
