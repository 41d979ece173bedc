/*
 * Okio Timeout whose setters discard their arguments and return this, and whose throwIfReached
 * never throws. Deadline and timeout state therefore keep the base Timeout defaults.
 */
package unnamed;

import okio.Timeout;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that doesn't schedule, execute or block.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public Timeout timeout(long duration, TimeUnit unit) {
        return this;
    }

    @Override
    public void throwIfReached() throws IOException {

    }

}
