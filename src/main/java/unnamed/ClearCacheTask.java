/*
 * Runnable that empties the image loader's in-memory cache each time it runs; the tracker passed
 * in is only stored.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

/** 清空图片内存缓存任务 */
public class ClearCacheTask implements Runnable {
    public final ActivityTracker2 tracker;

    public ClearCacheTask(ActivityTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ImageLoader.getInstance().clearMemoryCache();
    }
}
