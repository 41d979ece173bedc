/*
 * Adapts a buffered sink to java.io.OutputStream. Each write appends to the sink's buffer and then
 * calls emitCompleteSegments, so data moves on as it accumulates rather than only on flush.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class BufferSinkOutputStream extends OutputStream {

    public final BufferSinkImpl sink;

    public BufferSinkOutputStream(BufferSinkImpl sink) {
        this.sink = sink;
    }


    @Override
    public void write(final byte[] data, final int offset, final int byteCount) throws IOException {
        // Writing after close throws an IOException with the message "closed" and leaves the
        // buffer untouched.
        if (BufferSinkImpl.isClosed(this.sink)) {
            throw new IOException("closed");
        }
        this.sink.buffer.write(data, offset, byteCount);
        this.sink.emitCompleteSegments();
    }

    @Override
    public void write(final int oneByte) throws IOException {
        if (BufferSinkImpl.isClosed(this.sink)) {
            throw new IOException("closed");
        }
        // Only the low 8 bits of the int are kept, as OutputStream requires; 0x1FF writes 0xFF.
        this.sink.buffer.writeByte((byte) oneByte);
        this.sink.emitCompleteSegments();
    }

    @Override
    public void flush() throws IOException {
        // Flushing a closed sink is silently skipped, whereas write throws.
        if (!BufferSinkImpl.isClosed(this.sink)) {
            this.sink.flush();
        }
    }

    @Override
    public void close() throws IOException {
        this.sink.close();
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.sink).append(".outputStream()").toString();
    }
}
