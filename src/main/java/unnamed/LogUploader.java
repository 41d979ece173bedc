/*
 * Static entry points for log and config work, most of which queue a task on CoreUtil's shared
 * executor. writeBytes instead gets a ResourceInfo through the weak reference, initializes it for
 * caching and stores the bytes under a random name. submitItem and submitBatch are synchronized on
 * the class.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class LogUploader {
    public static WeakReference<ResourceInfo> instanceRef;

    /**
     * 把字节数组写入缓存
     *
     * @param context  上下文
     * @param localLog 字节数组
     * @throws IOException
     */
    public static void writeBytes(Context context, byte[] localLog) throws IOException {
        ResourceInfo clsConfig = CacheReader.getInfo(instanceRef);
        CacheReader.init(context, clsConfig, LocalConfigUtils.KEY_E, 1000, 307200, "2");
        // Creates extra only when it is absent, so any existing value is kept.
        if (clsConfig.extra == null) {
            clsConfig.extra = new ExtraInfo();
        }
        // The name is a random number from 0 to 99 followed by the nano time; for example, 42 and
        // 123456789 give "42123456789".
        String name = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            CacheHelper.writeCache(name, localLog, clsConfig);
        } catch (Throwable e) {
            // Write failures are reported rather than rethrown to the caller.
            CoreUtil.reportError(e, "stm", "wts");
        }
    }

    public static void submitWorker(Context context) {
        CoreUtil.getExecutor().submit(new NetworkInitRunnable(context));
    }

    public static synchronized void submitItem(RequestPacket item, Context context) {
        CoreUtil.getExecutor().submit(new ConfigSaveTask(context, item));
    }

    public static synchronized void submitBatch(List<RequestPacket> body, Context context) {
        // A null or empty list queues nothing. An error thrown by size is ignored, and the batch
        // is then still submitted.
        if (body != null) {
            try {
                if (body.size() == 0) {
                    return;
                }
            } catch (Throwable ignore) {
            }
            CoreUtil.getExecutor().submit(new ByteChunksWriteTask(body, context));
        }
    }

    public static WeakReference getInstanceRef() {
        return instanceRef;
    }
}
