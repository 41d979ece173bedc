/*
 * Thread for a GlideExecutor that lowers its own priority, can install a StrictMode policy, and
 * hands any throwable from its runnable to executor.xh.
 */
package unnamed;

import android.os.StrictMode;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class GlideExecutorThread extends Thread {
  public final GlideExecutor.a executor;

  public GlideExecutorThread(GlideExecutor.a executor, Runnable runnable, String name) {
    super(runnable, name);
    this.executor = executor;
  }

  @Override
  public void run() {
    // Lower the thread priority before running.
    android.os.Process.setThreadPriority(9);
    // When executor.yh is true, any network access on this thread triggers penaltyDeath and
    // crashes the process.
    if (executor.yh) {
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
    }
    try {
      super.run();
    } catch (Throwable t) {
      executor.xh.handle(t);
    }
  }
}
