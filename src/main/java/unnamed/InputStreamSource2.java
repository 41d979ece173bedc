/*
 * Adapts an InputStream to a source that fills a Buffer3. Each read checks the timeout, copies at
 * most the free space of the buffer's tail segment, then advances both the segment limit and the
 * buffer size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource2 implements com.kf5Engine.a.w {
    private final Timeout2 timeout;
    private final InputStream inputStream;

    public InputStreamSource2(Timeout2 timeout, InputStream inputStream) {
        this.timeout = timeout;
        this.inputStream = inputStream;
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }

    @Override
    public long read(Buffer3 sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (byteCount == 0) return 0;
        try {
            timeout.checkTimeout();
            Segment tail = sink.writableSegment(1);
            // A segment holds 8192 bytes, so with limit 8000 and byteCount 1000 only 192 bytes are
            // requested; the stream may also return fewer.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = inputStream.read(tail.data, tail.limit, maxToCopy);
            // End of stream returns -1 before either counter changes.
            if (bytesRead == -1) return -1;
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (AssertionError e) {
            // AssertionErrors that FileSourceOpener.isAssertionFailure recognises are wrapped as
            // IOException; all others propagate unchanged.
            if (FileSourceOpener.isAssertionFailure(e)) throw new IOException(e);
            throw e;
        }
    }

    @Override
    public Timeout2 timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "source(" + inputStream + ")";
    }
}
