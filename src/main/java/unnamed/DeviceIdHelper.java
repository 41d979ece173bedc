/*
 * Supplies a device identifier by asking DeviceInfoProvider for up to four sources in a fixed
 * order and returning the first one that is not empty. It can also submit an ApiClientInitRunnable
 * to the CrashReporter executor, so that setup runs off the calling thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * 设备编号帮助类
 *
 */
public class DeviceIdHelper {

    public static WeakReference<DeviceIdCallback> callbackRef;

    /**
     * 在后台线程中执行初始化任务
     *
     * @param context Android 上下文
     */
    public static void preload(Context context) {
        CrashReporter.getExecutor().submit(new ApiClientInitRunnable(context));
    }

    /**
     * 获取设备编号，依次尝试各个来源
     *
     * @param context Android 上下文
     * @return 设备编号
     */
    public static String getDeviceId(Context context) {
        // TextUtils.isEmpty treats null and "" the same way, so either one moves on to the next
        // source; the final fallback is returned without this check.
        String deviceId = DeviceInfoProvider.getPrimaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        deviceId = DeviceInfoProvider.getSecondaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        deviceId = DeviceInfoProvider.getTertiaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        return DeviceInfoProvider.getFallbackDeviceId(context);
    }
}
