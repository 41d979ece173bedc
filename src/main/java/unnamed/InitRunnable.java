/*
 * Writes a timestamped entry of data collected from a TaskCallback into a LogStore created for the
 * active session and configured with the given context and storage path.
 */
package unnamed;

import android.content.Context;

public final class InitRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        try
        {
            // Locking on BackgroundTasks.class serializes this write with any other code that
            // holds the same lock.
            synchronized (BackgroundTasks.class)
            {
                String timestamp = Long.toString(System.currentTimeMillis());
                LogStore store = LogStoreFactory.create(BackgroundTasks.getActiveSession());
                LogStoreFactory.configure(context, store, SdkConfig.storagePath, BackgroundTasks.timeoutMillis, 0x200000, "6");
                // A filter is attached only when the configured store has none.
                if (store.dataFilter == null)
                {
                    store.dataFilter = new ByteFilterWrapper(new ByteTransformer(new CipherDelegate(new ByteTransformer())));
                }
                CacheHelper.writeCache(timestamp, callback.collectData(), store);
            }
        }
        catch (Throwable throwable)
        {
            CrashReporter.report(throwable, "ofm", "aple");
        }
    }

    public final TaskCallback callback;
    public final Context context;

    public InitRunnable(Context context1, TaskCallback taskcallback)
    {
        context = context1;
        callback = taskcallback;
    }
}
