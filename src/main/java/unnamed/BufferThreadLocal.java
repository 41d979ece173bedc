package unnamed;

import okio.Buffer;

/**
 * Each thread gets its own Buffer, created on its first get.
 */
public final class BufferThreadLocal extends ThreadLocal<BufferHolder.Buffer2> {
  @Override
  public BufferHolder.Buffer2 initialValue() {
    return new BufferHolder.Buffer2();
  }
}
