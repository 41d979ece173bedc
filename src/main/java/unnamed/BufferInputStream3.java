package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream3 extends InputStream {
    public final RealBufferedSource this$0;

    public BufferInputStream3(RealBufferedSource real) {
        this.this$0 = real;
    }

    @Override
    public int read() throws IOException {
        if (!this.this$0.closed) {
            // When the buffer is empty, up to 8192 bytes are pulled from the source first. The &
            // 255 returns a byte as 0..255, so it cannot be mistaken for -1, which means end of
            // stream.
            return (this.this$0.buffer.size == 0 && this.this$0.source.read(this.this$0.buffer, 8192) == -1) ? -1 : this.this$0.buffer.readByte() & 255;
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        if (!this.this$0.closed) {
            Util.checkOffsetAndCount((long) data.length, (long) offset, (long) byteCount);
            return (this.this$0.buffer.size == 0 && this.this$0.source.read(this.this$0.buffer, 8192) == -1) ? -1 : this.this$0.buffer.read(data, offset, byteCount);
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public int available() throws IOException {
        if (!this.this$0.closed) {
            // The buffer size is a long. Capping it at Integer.MAX_VALUE keeps the int cast from
            // overflowing.
            return (int) Math.min(this.this$0.buffer.size, 2147483647L);
        }
        throw new IOException("closed");
    }

    @Override
    public void close() throws IOException {
        this.this$0.close();
    }

    @Override
    public String toString() {
        return this.this$0 + ".inputStream()";
    }
}
