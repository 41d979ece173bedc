/*
 * Prepares cached info for the active session and uploads it, on whatever thread runs this. It
 * reads the session's ResourceInfo and writes it back with fixed limits. If no JsonLogBuffer
 * receiver is attached, it builds one over an envelope of device and environment details. It then
 * sets a default label and a TimedCheck sender with a DailyLimitRule before calling
 * CacheHelper.uploadCache. Any throwable, including from a null info, is caught and sent to
 * CrashReporter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class SdkInitRunnable implements Runnable {

    public final Context context;


    public SdkInitRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            ResourceInfo info = CacheReader.readInfo(BackgroundTasks.getActiveSession());
            CacheReader.writeInfo(context, info, LocalConfigUtils.KEY_F, BackgroundTasks.timeoutMillis, 2097152, "6");
            // count is set after writeInfo, so only the TimedCheck built below receives the new
            // value.
            info.count = 14400000;
            // An existing receiver is kept; the envelope is built only when none is attached.
            if (info.receiver == null) {

                ByteFilterWrapper byteFilter = new ByteFilterWrapper(
                        new ByteTransformer(new CipherDelegate()));
                info.receiver = new JsonLogBuffer(new DeviceEnvelope(context,
                        new ByteArrayProcessor(), byteFilter,
                        new String(AssetPaths.randomBytes(10)),
                        EnvInfo.getAppVersion(context),
                        DeviceInfoProvider.getScreenSize(context),
                        DeviceInfoProvider.getDeviceId(context),
                        DeviceInfoProvider.getMacAddress(context),
                        DeviceInfoProvider.getBootTime(), Build.MANUFACTURER,
                        Build.DEVICE,
                        DeviceInfoProvider.getNetworkType(context),
                        EnvInfo.getOsVersion(context), Build.MODEL,
                        EnvInfo.getLocale(context), EnvInfo.getCarrier(context)));
            }
            // An empty or null label falls back to "fKey" before the sender is built from it.
            if (TextUtils.isEmpty(info.label)) {
                info.label = "fKey";
            }
            info.sender = (new TimedCheck(context, info.count, info.label,
                    new DailyLimitRule(context, BackgroundTasks.isUserActive,
                            (BackgroundTasks.getBatchLimit() * 1024),
                            (BackgroundTasks.eventLimit * 1024))));
            CacheHelper.uploadCache(info);
        } catch (Throwable e) {

            // Because Throwable is caught, no error escapes this runnable's thread.
            CrashReporter.report(e, "ofm", "uold");
        }


    }
}
