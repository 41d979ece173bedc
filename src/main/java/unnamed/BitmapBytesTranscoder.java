/*
 * The no-argument constructor picks JPEG at quality 100. transcode compresses the bitmap into an
 * in-memory stream, recycles the source resource and wraps the resulting bytes in a new
 * ByteArrayResource.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

/**
 * An {@link com.bumptech.glide.load.resource.transcode.ResourceTranscoder} that can convert {@link android.graphics
 * .Bitmap}s to byte arrays by compressing them using
 * {@link android.graphics.Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)}.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  /**
   * Passed straight to Bitmap.compress, which takes a range of 0 to 100 and ignores it for
   * lossless formats such as PNG.
   */
  public final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, os);
    // Recycling happens only after compress has written every byte to the stream, so the returned
    // array does not depend on the bitmap. The input resource must not be used afterwards.
    toTranscode.recycle();
    return new ByteArrayResource(os.toByteArray());
  }
}
