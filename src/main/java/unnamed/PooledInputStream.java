/*
 * Delegating InputStream drawn from a pool. obtain takes an instance from the shared queue, or
 * creates one, and attaches a stream. Callers read through it and check getException, since reads
 * and skips never throw. Calling release clears the instance and queues it again. Only queue
 * access is synchronized; close does not return the instance to the pool.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an input stream and records IO errors instead of throwing them from reads and skips;
 * instances are reused through a shared queue.
 */
public class PooledInputStream extends InputStream {

    public static final Queue<PooledInputStream> QUEUE = Util.createQueue(0);
    /**
     * Holds the most recent IOException caught by a read or skip. A later failure overwrites it,
     * and only release clears it.
     */
    public IOException exception;
    public InputStream inputStream;

    public static PooledInputStream obtain(InputStream stream) {
        PooledInputStream result = null;
        synchronized (QUEUE) {
            result = QUEUE.poll();
        }
        if (result == null) {
            result = new PooledInputStream();
        }
        result.setInputStream(stream);
        return result;
    }

    @Override
    public int available() throws IOException {
        return inputStream.available();
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }

    public IOException getException() {
        return exception;
    }

    public void release() {
        // Clearing before offering means a reused instance starts with no stale stream or error.
        // Using the instance after release hits a null stream.
        exception = null;
        inputStream = null;
        synchronized (QUEUE) {
            QUEUE.offer(this);
        }
    }

    @Override
    public void mark(int readlimit) {
        inputStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return inputStream.read(buffer);
        } catch (IOException e) {
            exception = e;
        }
        // Returns -1, the end-of-stream value, so callers stop reading. A non-null exception is
        // the only way to tell a failure from a real end.
        return -1;
    }

    @Override
    public synchronized void reset() throws IOException {
        inputStream.reset();
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return inputStream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
        }
        // On failure this reports 0 bytes skipped and records the exception.
        return 0;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return inputStream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }

    @Override
    public int read() throws IOException {
        try {
            return inputStream.read();
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }
}
