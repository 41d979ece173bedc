/*
 * Wraps an okio Timeout and forwards each overridden deadline and timeout call to a delegate that
 * can be replaced. Because setDelegate swaps the delegate in place, holders of this object reach
 * the new delegate on their next call without being rewired. Null is rejected both in the
 * constructor and in setDelegate, so delegate is never null through these paths.
 */
package unnamed;

import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    /** The delegate to which method calls will be forwarded. */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    /** Sets the delegate to which method calls will be forwarded. */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
        // Returns this wrapper rather than the delegate so calls can be chained.
        return this;
    }

    /** Returns the delegate to which method calls are forwarded. */
    public final Timeout delegate() {
        return delegate;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

    @Override
    public Timeout clearDeadline() {
        // Like deadlineNanoTime(long) and timeout, this returns whatever the delegate returns, not
        // this wrapper, so a chained call continues on the delegate.
        return delegate.clearDeadline();
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }
}
