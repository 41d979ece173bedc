/*
 * Lets Glide read an image stream from its start more than once. The source is wrapped in a pooled
 * buffered stream that is marked at creation, and each rewindAndGet resets to that mark. The
 * nested Factory builds one rewinder per stream, all sharing the factory's ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class RecyclableStreamRewinder implements DataRewinder<InputStream> {

  public final RecyclableBufferedInputStream bufferedStream;

  public RecyclableStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
    bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    // The mark lets the buffered stream return to its start after up to 5242880 bytes (5 MiB) have
    // been read.
    bufferedStream.mark(5242880);
  }

  @Override
  public InputStream rewindAndGet() throws IOException {
    // Returns the same stream object each time, repositioned at the mark.
    bufferedStream.reset();
    return bufferedStream;
  }

  @Override
  public void cleanup() {
    // Gives the stream's buffer back to the pool, so the stream is not to be read afterwards.
    bufferedStream.release();
  }

  public static final class Factory implements DataRewinder.Factory<InputStream> {
    public final ArrayPool arrayPool;

    public Factory(ArrayPool arrayPool) {
      this.arrayPool = arrayPool;
    }

    @Override
    public DataRewinder<InputStream> build(InputStream data) {
      return new RecyclableStreamRewinder(data, arrayPool);
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
