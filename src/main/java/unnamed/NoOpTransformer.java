package unnamed;

/** A trivial {@link ByteFilter} that performs no transformation on the bytes. */
public final class NoOpTransformer extends ByteFilter {

  /**
   * Returns the same array instance, so changing the result also changes the input.
   */
  @Override public final byte[] filter(byte[] bytes) {
    return bytes;
  }

}
