package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/**
 * A wrapper {@link com.bumptech.glide.load.ResourceDecoder} that converts result {@link android.graphics.Bitmap}s from resources it
 * delegates to using a {@link Resources} specific
 * {@link android.graphics.drawable.BitmapDrawable}.
 *
 * @param <DataType> The model type of data that can be decoded to the bitmap resource.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> decoder;
  public final BitmapPool bitmapPool;
  public final Resources resources;

  public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool,
      ResourceDecoder<DataType, Bitmap> decoder) {
    // All three dependencies are required at construction.
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool);
    this.decoder = Preconditions.checkNotNull(decoder);
  }

  @Override
  public Resource<BitmapDrawable> decode(DataType source, int width, int height,
      Options options) throws IOException {
    Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
    // A null result from the wrapped decoder means it could not decode; pass null on rather than
    // wrapping it.
    if (bitmapResource == null) {
      return null;
    }
    // Wraps the decoded Bitmap using this decoder's Resources and pool.
    return BitmapResource2.of(resources, bitmapPool, bitmapResource.get());
  }

  @Override
  public boolean handles(DataType source, Options options) throws IOException {
    // Accepts exactly the sources the wrapped decoder accepts.
    return decoder.handles(source, options);
  }
}
