/*
 * Adapts a buffered sink to java.io.OutputStream: writes go into the sink's buffer and are
 * followed by emitCompleteSegments, while flush and close are handed to the sink itself.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class BufferOutputStream extends OutputStream {

    public final BufferedSinkImpl sink;

    public BufferOutputStream(BufferedSinkImpl sink) {
        this.sink = sink;
    }


    public void write(int b) throws IOException {
        // Writing after the sink is closed throws instead of filling a buffer nobody will drain.
        if (this.sink.closed) {
            throw new IOException("closed");
        }
        this.sink.buffer.writeByte((byte) b);
        this.sink.emitCompleteSegments();
    }

    public void write(byte[] data, int offset, int byteCount) throws IOException {
        if (this.sink.closed) {
            throw new IOException("closed");
        }
        this.sink.buffer.write(data, offset, byteCount);
        this.sink.emitCompleteSegments();
    }


    public void flush() throws IOException {
        BufferedSinkImpl bufferedSink = this.sink;
        // Flush on a closed sink does nothing, unlike write, which throws.
        if (!bufferedSink.closed) {
            bufferedSink.flush();
        }
    }


    /**
     * Close is passed on even when already closed; repeated closes are handled by the sink.
     */
    public void close() throws IOException {
        this.sink.close();
    }


    public String toString() {
        return this.sink + ".outputStream()";
    }
}
