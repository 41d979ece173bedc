/*
 * Lets Glide write BitmapDrawable resources with an existing Bitmap encoder. Each encode wraps the
 * drawable's bitmap as a new BitmapResource that shares this pool, and the strategy query goes to
 * the same encoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.File;

/**
 * Encodes a BitmapDrawable by handing its Bitmap and the pool to a BitmapResource and delegating to the bitmap
 * encoder.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    /**
     * Handed to every BitmapResource built in encode.
     */
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = encoder;
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // The result is whatever the bitmap encoder returns for writing the wrapped bitmap to the
        // file.
        return bitmapEncoder.encode(
                new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Drawables get the same encode strategy as plain bitmaps under the same options.
        return bitmapEncoder.getEncodeStrategy(options);
    }
}
