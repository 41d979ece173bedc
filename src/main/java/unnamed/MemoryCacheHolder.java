/*
 * Groups the memory cache, bitmap pool and decode format with a handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class MemoryCacheHolder {
    public final DecodeFormat decodeFormat;
    public final BitmapPool bitmapPool;
    public final MemoryCache memoryCache;
    /**
     * Created with the object and bound to the main looper, so anything posted to it runs on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MemoryCacheHolder(
            MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }
}
