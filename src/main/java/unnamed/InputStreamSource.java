/*
 * Adapts a java.io.InputStream to the okio Source interface. Each read blocking-reads from the
 * stream straight into the sink's tail segment, then advances that segment's limit and the sink's
 * size by the bytes read. Closing this source closes the stream, and timeout returns the object
 * given to the constructor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Source;

public final class InputStreamSource implements Source {
  public final InputStream inputStream;
  public final ASa sourceTimeout;

  public InputStreamSource(ASa sourceTimeout, InputStream inputStream) {
    this.sourceTimeout = sourceTimeout;
    this.inputStream = inputStream;
  }

  @Override public long read(hSa sink, long byteCount) throws IOException {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (byteCount == 0) return 0;
    try {
      sourceTimeout.Cg();
      xSa segment = sink.ic(1);
      // Caps the copy at the room left before offset 8192 in segment.data. For example, with limit
      // 8000 and byteCount 1000, at most 192 bytes are read.
      int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
      int bytesRead = inputStream.read(segment.data, segment.limit, maxToCopy);
      // At end of stream it returns -1 and leaves the segment and the sink unchanged.
      if (bytesRead == -1) return -1;
      segment.limit += bytesRead;
      sink.size += bytesRead;
      return bytesRead;
    } catch (AssertionError e) {
      // An AssertionError for which rSa.c returns true is wrapped in an IOException. Any other
      // AssertionError propagates as is.
      if (rSa.c(e)) throw new IOException(e);
      throw e;
    }
  }

  @Override public void close() throws IOException {
    inputStream.close();
  }

  @Override public ASa timeout() {
    return sourceTimeout;
  }

  @Override public String toString() {
    return "source(" + inputStream + ")";
  }
}
