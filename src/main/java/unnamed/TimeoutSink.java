/*
 * Wraps a Sink so that each write, flush and close runs between asyncTimeout.enter and
 * asyncTimeout.ca, with delegate IOExceptions passed through asyncTimeout.a. Large writes are
 * split into chunks that end on segment boundaries. Each chunk gets its own timeout window, so the
 * timeout bounds one chunk rather than the whole call.
 */
package unnamed;

import okio.Buffer;

import java.io.IOException;

import okio.Sink;

public class TimeoutSink implements Sink {
    public final AsyncTimeout asyncTimeout;
    public final Sink delegate;

    public TimeoutSink(AsyncTimeout asyncTimeout, Sink delegate) {
        this.asyncTimeout = asyncTimeout;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        ByteUtils.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            long toWrite = 0L;
            // Whole segments are summed until the total reaches 65536 bytes or byteCount. For
            // example, with 8192-byte segments and byteCount 100000, the first pass writes 65536
            // bytes and the second writes the remaining 34464.
            for (BufferSegment s = source.head; toWrite < 0x10000; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            boolean throwOnTimeout = false;
            asyncTimeout.enter();
            try {
                delegate.write(source, toWrite);
                byteCount -= toWrite;
                // The flag turns true only after the delegate returns. When the delegate throws,
                // ca receives false, which tells it the write did not finish normally.
                throwOnTimeout = true;
            } catch (IOException e) {
                throw asyncTimeout.a(e);
            } finally {
                asyncTimeout.ca(throwOnTimeout);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        boolean throwOnTimeout = false;
        asyncTimeout.enter();
        try {
            delegate.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw asyncTimeout.a(e);
        } finally {
            asyncTimeout.ca(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        boolean throwOnTimeout = false;
        asyncTimeout.enter();
        try {
            delegate.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw asyncTimeout.a(e);
        } finally {
            asyncTimeout.ca(throwOnTimeout);
        }
    }

    @Override
    public Timeout timeout() {
        return asyncTimeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + delegate + ")";
    }
}
