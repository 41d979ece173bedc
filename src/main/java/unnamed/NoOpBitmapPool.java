/*
 * Glide bitmap pool that keeps nothing. Every get allocates a new bitmap and every put recycles
 * the given bitmap at once. The size and trim calls do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class NoOpBitmapPool implements BitmapPool {
    @Override
    @NonNull
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Nothing is ever stored, so a dirty request is served by a fresh bitmap from get.
        return get(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycled at once because the pool never holds bitmaps for reuse.
        bitmap.recycle();
    }

    @Override
    public int getMaxSize() {
        // A zero maximum matches a pool that never stores any bitmap.
        return 0;
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void setSizeMultiplier(float f) {
    }
}
