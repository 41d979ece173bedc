/*
 * Reads an okio Buffer as an InputStream: each read consumes bytes from that same buffer, and
 * close leaves the buffer and its remaining bytes in place.
 */
package unnamed;

import okio.Buffer;

import java.io.InputStream;

public class BufferInputStream extends InputStream {

  public final Buffer buffer;

  public BufferInputStream(Buffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public int available() {
    return (int) Math.min(buffer.size(), Integer.MAX_VALUE);
  }

  @Override
  public int read() {
    // Masking with 0xff turns a byte such as (byte) -1 into 255, so -1 stays free to mean that the
    // buffer is empty.
    return buffer.size() > 0 ? buffer.readByte() & 0xff : -1;
  }

  @Override public int read(byte[] data, int offset, int byteCount) {
    return buffer.read(data, offset, byteCount);
  }

  @Override
  public void close() {
  }

  @Override
  public String toString() {
    return buffer + ".inputStream()";
  }
}
