package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that doesn't do anything.
 * 一个不做任何事的超时机制
 *
 */
public final class NoopTimeout extends ASa {
  @Override
  public ASa a(long timeout, TimeUnit unit) {
    // The value is ignored and this is returned, so chained calls still work.
    return this;
  }

  @Override
  public ASa x(long deadlineNanoTime) {
    return this;
  }

  @Override
  public void Cg() throws IOException {
  }
}
