/*
 * Okio Timeout whose setters return itself without storing anything and whose deadline check never
 * throws, so it never ends an operation.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

/**
 * A timeout that doesn't do anything.
 * 一个不做任何事的超时机制
 *
 */
public final class NoopTimeout extends Timeout {
  @Override
  public Timeout timeout(long timeout, TimeUnit unit) {
    return this;
  }

  @Override
  public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this;
  }

  @Override
  public void throwIfReached() throws IOException {
  }
}
