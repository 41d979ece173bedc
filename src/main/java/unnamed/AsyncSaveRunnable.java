/*
 * Saves one record on a background thread and can then start a preload. The save is done inside a
 * block that synchronizes on the main Looper object. A preload follows only when shouldSync is
 * true.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AsyncSaveRunnable implements Runnable {
    public final Context context;
    public final AppInfo2 dataRequest;
    public final CrashReporter owner;
    public final boolean shouldSync;

    public AsyncSaveRunnable(CrashReporter owner, Context context, AppInfo2 dataRequest, boolean shouldSync) {
        this.owner = owner;
        this.context = context;
        this.dataRequest = dataRequest;
        this.shouldSync = shouldSync;
    }

    @Override
    public final void run() {
        try {
            // The main Looper is used only as a shared monitor, so this save never runs at the
            // same time as other code that synchronizes on the same object.
            Object lock = Looper.getMainLooper();
            synchronized (lock) {
                new RecordStore(this.context, true).save(this.dataRequest);
            }

            // A failed save jumps to the catch block, so the preload is skipped whenever the save
            // throws.
            if (this.shouldSync) {
                PreloadHelper.preload(CrashReporter.getContext(this.owner));
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

    }
}
