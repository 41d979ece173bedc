/*
 * Wraps a Bitmap as a Glide resource: it reports its size, prepares the bitmap for drawing on
 * initialize, and hands the bitmap back to the pool on recycle.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.util.Preconditions;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A {@link Resource} wrapping an {@link android.graphics.Bitmap}.
 */
public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    @Nullable
    public static BitmapResource create(@Nullable Bitmap bitmap, BitmapPool pool) {
        // A null bitmap gives null instead of an exception, so callers of create must handle null.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, pool);
        }
    }

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        // The constructor, unlike create, throws when either argument is null.
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // The size is worked out by Glide from the bitmap's dimensions and pixel config, not
        // stored.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        // After this the pool may reuse the bitmap, so get() must not be used once the resource is
        // recycled.
        pool.put(bitmap);
    }

    @Override
    public void initialize() {
        // Lets the bitmap build its drawing caches ahead of the first draw.
        bitmap.prepareToDraw();
    }
}
