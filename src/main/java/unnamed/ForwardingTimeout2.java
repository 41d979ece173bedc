/*
 * Okio timeout wrapper whose timeout and deadline reads and writes all go to a replaceable
 * delegate. The wrapper keeps no timeout state of its own, so swapping the delegate swaps every
 * setting at once.
 */
package unnamed;

import okio.Timeout;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** A {@link Timeout} which forwards all calls to another. Useful for subclassing. */
public class ForwardingTimeout2 extends Timeout {
  /**
   * Never null, since both the constructor and setDelegate reject null, so the forwarding methods
   * need no check.
   */
  public Timeout delegate;

  /** Sets the delegate to which all calls are forwarded. */
  public ForwardingTimeout2(Timeout delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  public final Timeout getDelegate() {
    return delegate;
  }

  /** Replace the delegate with {@code delegate}. */
  public final ForwardingTimeout2 setDelegate(Timeout delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
    return this;
  }

  @Override public Timeout timeout(long timeout, TimeUnit unit) {
    // Returns the delegate rather than this wrapper, so a chained call continues on the delegate;
    // the same holds for the other setters below.
    return delegate.timeout(timeout, unit);
  }

  @Override public long timeoutNanos() {
    return delegate.timeoutNanos();
  }

  @Override public long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return delegate.deadlineNanoTime(deadlineNanoTime);
  }

  @Override public boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override public void throwIfReached() throws IOException {
    delegate.throwIfReached();
  }

  @Override public Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override public Timeout clearDeadline() {
    return delegate.clearDeadline();
  }
}
