/*
 * Decode callbacks for Glide's downsampler that do nothing at either step, for decodes that need
 * no bounds or post-decode handling.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * 解码回调的空实现
 */
public final class NoOpDecodeCallbacks implements Downsampler.DecodeCallbacks {
    @Override
    public void onObtainBounds() {

    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {

    }
}
