package unnamed;

import java.io.IOException;

/**
 * Runs every write, flush and close of the delegate inside the watchdog's timed section.
 */
public class TimeoutSink implements com.kf5Engine.a.v {

    public final com.kf5Engine.a.v delegate;

    public final TimeoutWatchdog watchdog;

    public TimeoutSink(TimeoutWatchdog watchdog, com.kf5Engine.a.v delegate) {
        this.watchdog = watchdog;
        this.delegate = delegate;
    }

    @Override
    public TimeoutControl timeout() {
        return this.watchdog;
    }

    @Override
    public void write(DataBuffer source, long byteCount) throws IOException {
        this.watchdog.enter();
        try {
            try {
                this.delegate.write(source, byteCount);
            } catch (IOException e) {
                throw this.watchdog.exit(e);
            }
        } catch (Throwable th) {
            this.watchdog.exit(false);
            throw th;
        }
        // Reached only on success, telling the watchdog the call ended normally.
        this.watchdog.exit(true);
    }

    @Override
    public void flush() throws IOException {
        this.watchdog.enter();
        try {
            try {
                this.delegate.flush();
            } catch (IOException e) {
                throw this.watchdog.exit(e);
            }
        } catch (Throwable th) {
            this.watchdog.exit(false);
            throw th;
        }
        this.watchdog.exit(true);
    }

    @Override
    public void close() throws IOException {
        this.watchdog.enter();
        try {
            try {
                this.delegate.close();
            } catch (IOException e) {
                throw this.watchdog.exit(e);
            }
        } catch (Throwable th) {
            this.watchdog.exit(false);
            throw th;
        }
        this.watchdog.exit(true);
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + this.delegate + ")";
    }
}
