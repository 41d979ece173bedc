package unnamed;

/**
 * Tracks whether an object has already been released.
 */
public abstract class ReleaseGuard {

  private static class ReleaseGuardImpl extends ReleaseGuard {
    /**
     * Volatile, so a release on one thread is seen by ensureNotReleased on another.
     */
    public volatile boolean released;

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void ensureNotReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  public ReleaseGuard() {}

  public static ReleaseGuard newInstance() {
    // ReleaseGuardImpl is the only implementation shown.
    return new ReleaseGuardImpl();
  }

  /**
   * Passing false clears the mark, so ensureNotReleased passes again.
   */
  public abstract void setReleased(boolean released);

  /**
   * Throws a IllegalStateException if this guard has been marked as released.
   */
  public abstract void ensureNotReleased();
}
