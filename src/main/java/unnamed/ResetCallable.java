/*
 * A task that, while holding the connection holder's lock, trims it and rebuilds it when needed,
 * resetting the pending count after a rebuild.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResetCallable implements Callable<Void> {

  public final ConnectionHolder holder;

  public ResetCallable(ConnectionHolder connectionHolder) {
    this.holder = connectionHolder;
  }

  @Override
  public Void call() throws Exception {
    // Locking on the holder keeps this sequence from interleaving with other code that also
    // synchronizes on it.
    synchronized (holder) {
      if (ConnectionHolder.getWriter(holder) == null) {
        return null;
      }
      ConnectionHolder.trim(holder);
      // The pending count is cleared only after a rebuild; a trim alone leaves it as it was.
      if (ConnectionHolder.needsRebuild(holder)) {
        ConnectionHolder.rebuild(holder);
        ConnectionHolder.setPendingCount(holder, 0);
      }
      return null;
    }
  }
}
