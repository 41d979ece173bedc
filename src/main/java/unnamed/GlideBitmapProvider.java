/*
 * Lets a GIF decoder borrow and return its bitmaps and buffers through Glide's pools: bitmaps
 * always come from and go back to the bitmap pool, while byte and int arrays use the array pool
 * when one was given and plain allocation otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * GlideBitmap提供者
 */
public final class GlideBitmapProvider implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;

    @Nullable
    public final ArrayPool arrayPool;

    public GlideBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may hand back a reused bitmap whose pixels are not cleared, so the caller has
        // to overwrite every pixel it later reads.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        } else {
            return arrayPool.get(size, byte[].class);
        }
    }

    @Override
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        } else {
            return arrayPool.get(size, int[].class);
        }
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void release(byte[] bytes) {
        // Without an array pool, released arrays are simply left for garbage collection.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes, byte[].class);
    }

    @Override
    public void release(int[] ints) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints, int[].class);
    }
}
