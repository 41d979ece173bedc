/*
 * Under a lock on the DeviceIdHelper class, reads a shared ResourceInfo config and fills its cache
 * settings. It then fills in a log receiver, a label and a timed sender only where they are
 * missing, and hands the config to CacheHelper.uploadCache. Holding the lock keeps concurrent runs
 * from interleaving these null checks and assignments.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ApiClientInitRunnable implements Runnable {
    public final Context context;

    public ApiClientInitRunnable(Context context){
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (DeviceIdHelper.class) {
            ResourceInfo config = CacheReader.read(DeviceIdHelper.callbackRef);

            CacheReader.fillCache(context, config, SpUtils.KEY_J, 50, 102400, "10");

            if (config.receiver == null) {
                String deviceId = DeviceIdHelper.getDeviceId(context);
                ByteArrayProcessor formatter = new ByteArrayProcessor();

                ByteTransformer transformer = new ByteTransformer();
                CipherDelegate writer = new CipherDelegate(transformer);
                ByteFilterWrapper formatWriter = new ByteFilterWrapper(writer);
                String encoded = "WImFwcG5hbWUiOiIlcyIsInBrZyI6IiVzIiwiZGl1IjoiJXMi";

                RequestEncoder helper = new RequestEncoder(context, formatter, formatWriter, encoded, EnvInfo.getAppInfo(context), EnvInfo.getDeviceInfo(context), deviceId);
                config.receiver = new JsonLogBuffer(helper);
            }
            //强制赋值为4小时
            config.count = 4 * 60 * 60 * 1000;

            // A null or empty label falls back to a default, so the sender below is never built
            // without a label.
            if (TextUtils.isEmpty(config.label)) {
                config.label = "eKey";
            }

            if (config.sender == null) {
                // config.count is always 4 * 60 * 60 * 1000 = 14,400,000 at this point, so a new
                // sender always gets that interval.
                config.sender = new TimedCheck(context, config.count, config.label, new FileCountCondition(5, config.title, new FileCounter(context)));
            }
            CacheHelper.uploadCache(config);
        }
    }
}
