/*
 * Exposes a RealBufferedSource as a plain InputStream. Reads are served from the source's shared
 * buffer. When that buffer is empty, the underlying source is asked for up to 8192 more bytes
 * first. Closing the stream closes the buffered source, and every later call then throws "closed".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream3 extends InputStream {
    public final RealBufferedSource bufferedSource;

    public BufferInputStream3(RealBufferedSource real) {
        this.bufferedSource = real;
    }

    @Override
    public int read() throws IOException {
        if (!this.bufferedSource.closed) {
            // The & 255 turns the signed byte into the 0 to 255 range InputStream requires, so
            // byte -1 is returned as 255 and cannot be mistaken for end of stream. An empty buffer
            // plus -1 from the source means end of stream.
            return (this.bufferedSource.buffer.size == 0 && this.bufferedSource.source.read(this.bufferedSource.buffer, 8192) == -1) ? -1 : this.bufferedSource.buffer.readByte() & 255;
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        if (!this.bufferedSource.closed) {
            // Offset and count are checked against the array before the source is touched.
            Util.checkOffsetAndCount((long) data.length, (long) offset, (long) byteCount);
            return (this.bufferedSource.buffer.size == 0 && this.bufferedSource.source.read(this.bufferedSource.buffer, 8192) == -1) ? -1 : this.bufferedSource.buffer.read(data, offset, byteCount);
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public int available() throws IOException {
        if (!this.bufferedSource.closed) {
            // Only bytes already buffered are counted, capped at Integer.MAX_VALUE because the
            // buffer size is a long.
            return (int) Math.min(this.bufferedSource.buffer.size, 2147483647L);
        }
        throw new IOException("closed");
    }

    @Override
    public void close() throws IOException {
        this.bufferedSource.close();
    }

    @Override
    public String toString() {
        return this.bufferedSource + ".inputStream()";
    }
}
