package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import com.ixdetec.bqmmplugin.rc.baseframe.bitmap.BitmapCreate;

/**
 * The emoji pictures decoded so far, by path or address, in a memory cache of an eighth of the
 * process's memory.
 */
public final class BQMMBitmapCache {

    private static final BQMMBitmapCache INSTANCE = new BQMMBitmapCache();

    private final LruCache<String, Bitmap> bitmaps;
    private final LruCache<String, BitmapDrawable> drawables;

    private BQMMBitmapCache() {
        int size = (int) (Runtime.getRuntime().maxMemory() / 8);
        bitmaps = new LruCache<String, Bitmap>(size / 2) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        drawables = new LruCache<String, BitmapDrawable>(size / 2) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                return value.getBitmap() == null ? 1 : value.getBitmap().getByteCount();
            }
        };
    }

    public static BQMMBitmapCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String key) {
        return key == null ? null : bitmaps.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            bitmaps.put(key, bitmap);
        }
    }

    public BitmapDrawable getDrawable(String key) {
        return key == null ? null : drawables.get(key);
    }

    public void putDrawable(String key, BitmapDrawable drawable) {
        if (key != null && drawable != null) {
            drawables.put(key, drawable);
        }
    }

    public void addImageToCache(String key, BitmapDrawable drawable) {
        putDrawable(key, drawable);
    }

    /**
     * Decodes the file scaled down by powers of two to about the requested size.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        return BitmapCreate.bitmapFromFile(path, reqWidth, reqHeight);
    }
}
