/*
 * Wraps an upstream source so that each read and the close report to an AsyncTimeoutBase watchdog.
 * A failing call's IOException is replaced by the watchdog's timeout exception, and timeout()
 * exposes that watchdog.
 */
package unnamed;

import java.io.IOException;

/** Wraps a source so that its reads and its close are watched by the timeout. */
public class AsyncTimeoutSource2 implements com.kf5Engine.a.w {
    public final  AsyncTimeoutBase watchdog;
    //上游
    public final com.kf5Engine.a.w source;

    public AsyncTimeoutSource2( AsyncTimeoutBase watchdog,com.kf5Engine.a.w source) {
        this.watchdog = watchdog;
        this.source = source;
    }

    @Override
    public long read( Buffer3 sink, long byteCount) throws IOException {
        // The watchdog starts timing before the upstream read, so a read that blocks too long
        // falls inside the watched window.
        watchdog.enter();
        boolean throwOnTimeout = false;
        try {
            long result = source.read(sink, byteCount);
            // Only set once the read has returned normally, so exit is told to throw on timeout
            // only for a read that succeeded.
            throwOnTimeout = true;
            return result;
        } catch (IOException e) {
            throw watchdog.newTimeoutException(e);
        } finally {
            watchdog.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        boolean throwOnTimeout = false;
        try {
            source.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            // Like read, a failing close is rethrown as the watchdog's timeout exception wrapping
            // the cause.
            throw watchdog.newTimeoutException(e);
        } finally {
            watchdog.exit(throwOnTimeout);
        }
    }

    @Override
    public TimeoutControl timeout() {
        return watchdog;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }
}
