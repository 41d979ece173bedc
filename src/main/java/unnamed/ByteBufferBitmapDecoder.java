/*
 * Glide decoder that turns a ByteBuffer into a Bitmap by delegating to a Downsampler. handles asks
 * the downsampler whether it can read the buffer. decode wraps the buffer in an InputStream and
 * downsamples it to the requested width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A Bitmap decoder that decodes images using {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(ByteBuffer source, Options options) throws IOException {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
      throws IOException {
    // Downsampler.decode reads from streams, so the buffer is exposed as an InputStream through
    // ByteBufferUtil before decoding.
    InputStream is = ByteBufferUtil.toStream(source);
    return downsampler.decode(is, width, height, options);
  }
}
