/*
 * Runs the app's startup preloads with one Context: device id, storage, config and records, then
 * submits log upload work and background prewarm work.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.RejectedExecutionException;

public final class AppStartupTask implements Runnable {
    public final Context context;

    public AppStartupTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // The steps run in this order, and a throw stops the rest; a RejectedExecutionException is
        // swallowed, and any other Throwable is sent to CrashReporter.
        try {
            DeviceIdHelper.preload(context);
            PreloadHelper.preloadStorage(context);
            PreloadHelper.preloadConfig(context);
            PreloadHelper.preloadRecords(context);
            LogUploader.submitWorker(context);
            BackgroundTasks.prewarm(context);
        } catch (RejectedExecutionException e) {
            // the executor refused the work; nothing to do
        } catch (Throwable e) {
            CrashReporter.reportError(e, "Lg", "proL");
        }
    }
}
