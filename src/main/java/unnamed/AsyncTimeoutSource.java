/*
 * Wraps an okio Source so that each read is timed by an AsyncTimeout. enter() starts the timer
 * before the read is delegated, and exit() afterwards turns a timeout into an exception. The same
 * AsyncTimeout is returned by timeout(), so callers set deadlines on it directly.
 */
package unnamed;

import okio.AsyncTimeout;

import okio.Buffer;

import okio.Timeout;

import java.io.IOException;

import okio.Source;

/**
 * 由 {@link AsyncTimeout} 监控超时的 Source
 */
public class AsyncTimeoutSource implements Source {

    public final AsyncTimeout mAsyncTimeout;
    public final Source mSource;

    public AsyncTimeoutSource(AsyncTimeout asyncTimeout, Source source) {
        mAsyncTimeout = asyncTimeout;
        mSource = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        boolean throwOnTimeout = false;
        mAsyncTimeout.enter();
        try {
            long result = mSource.read(sink, byteCount);
            // Set only after the read returns, so exit(true) in finally throws if the timer fired
            // during a read that succeeded; when read throws, exit(e) converts that error instead
            // and exit(false) stays quiet.
            throwOnTimeout = true;
            return result;
        } catch (IOException e) {
            throw mAsyncTimeout.exit(e);
        } finally {
            mAsyncTimeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        boolean throwOnTimeout = false;
        try {
            mSource.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw mAsyncTimeout.exit(e);
        } finally {
            mAsyncTimeout.exit(throwOnTimeout);
        }
    }

    @Override
    public Timeout timeout() {
        return mAsyncTimeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + mSource + ")";
    }
}
