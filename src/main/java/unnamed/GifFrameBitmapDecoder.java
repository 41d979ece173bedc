/*
 * Glide decoder that turns a GifDecoder source into a Bitmap resource holding the frame returned
 * by getNextFrame, backed by the given pool.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height, Options options) {
        // Width, height and options are ignored; BitmapResource.obtain ties the frame to
        // bitmapPool for reuse on release and returns null for a null frame.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(GifDecoder source, Options options) {
        // Every source is accepted.
        return true;
    }
}
