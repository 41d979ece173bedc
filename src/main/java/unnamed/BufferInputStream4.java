/*
 * Adapts a BufferedSource2 to the java.io InputStream API. Reads are served from the source's
 * buffer, which is refilled from upstream with up to 8192 bytes only when it is empty. Closing
 * this stream closes the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream4 extends InputStream {
  public final BufferedSource2 source;

  public BufferInputStream4(BufferedSource2 source) {
    this.source = source;
  }

  @Override public int read() throws IOException {
    if (BufferedSource2.isClosed(source)) throw new IOException("closed");
    // An empty buffer is refilled once. If upstream returns -1, that end of stream is passed on to
    // the caller as -1.
    if (source.buffer.size == 0) {
      long count = source.upstream.read(source.buffer, 8192L);
      if (count == -1) return -1;
    }
    // Masking with 0xff maps the signed byte to 0..255, so a byte can never look like the -1
    // end-of-stream value.
    return source.buffer.readByte() & 0xff;
  }

  @Override public int read(byte[] data, int offset, int byteCount) throws IOException {
    if (BufferedSource2.isClosed(source)) throw new IOException("closed");
    ByteUtils2.checkOffsetAndCount(data.length, offset, byteCount);

    if (source.buffer.size == 0) {
      long count = source.upstream.read(source.buffer, 8192L);
      if (count == -1) return -1;
    }
    return source.buffer.read(data, offset, byteCount);
  }

  @Override public int available() throws IOException {
    if (BufferedSource2.isClosed(source)) throw new IOException("closed");
    return (int) Math.min(source.buffer.size, Integer.MAX_VALUE);
  }

  @Override public void close() throws IOException {
    source.close();
  }

  @Override public String toString() {
    return source + ".inputStream()";
  }
}
