/*
 * Gives every thread it creates the same fixed name and the daemon flag chosen at construction,
 * with no numbering.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String name;
  public final boolean daemon;

  public NamedThreadFactory(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread result = new Thread(runnable, name);
    result.setDaemon(daemon);
    return result;
  }
}
