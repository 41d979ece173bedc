/*
 * Prepares a ResourceInfo and hands it to CacheHelper.uploadCache. It obtains and initialises the
 * record, fills in a default receiver chain, label and sender only where they are missing, and
 * always resets count. Any throwable from these steps is caught and passed to
 * CrashReporter.logError rather than escaping run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class NetworkInitRunnable implements Runnable {
    public final Context context;

    public NetworkInitRunnable(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            final ResourceInfo stm = CacheReader.obtain(LogUploader.getInstanceRef());
            CacheReader.init(context, stm, StatConstants.KEY_E, 1000, 300 * 1024, "2");
            if (null == stm.receiver) {
                stm.receiver = new ByteArrayBuffer(new DeviceInfoHeaderProcessor(context,
                        new CryptoDelegate(new WrappingProcessor(new ByteArrayProcessor())
                        )));
            }
            // count and label are set before the sender is built, because TimedCheck is
            // constructed from their current values.
            stm.count = 3600000;
            if (TextUtils.isEmpty(stm.label)) {
                stm.label = "cKey";
            }
            if (null == stm.sender) {
                stm.sender = new TimedCheck(context, stm.count, stm.label, new FileCountCondition(30, stm.title, new ContextCondition(context)));
            }

            CacheHelper.uploadCache(stm);
        } catch (Throwable e1) {
            CrashReporter.logError(e1, "stm", "usd");
        }
    }
}
