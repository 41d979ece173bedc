/*
 * Shared registry of schedulers. Each pooled scheduler lives in a holder class whose static field
 * is created only when that class is first loaded. A Callable that reads the field is handed to a
 * PluginHooks init method, whose result is stored in the public field, while TRAMPOLINE is taken
 * directly without an init hook. The getters pass the stored scheduler through a PluginHooks
 * on-hook on every call, and the raw fields skip that hook.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerHolder {

    /**
     * Single Scheduler.
     */
    public static final Scheduler SINGLE = PluginHooks
        .initSingleScheduler(new SingleCallable());
    /**
     * Computation Scheduler.
     */
    public static final Scheduler COMPUTATION = PluginHooks
        .initComputationScheduler(new ComputationCallable());
    /**
     * NewThread Scheduler.
     */
    public static final Scheduler NEW_THREAD = PluginHooks
        .initNewThreadScheduler(new NewThreadCallable());
    /**
     * TRAMPOLINE Scheduler.
     */
    public static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();
    /**
     * IO Scheduler.
     */
    public static final Scheduler IO = PluginHooks
        .initIoScheduler(new IoCallable());

    /**
     * Reading ComputationHolder.DEFAULT here is what first loads that holder, so the pool is built
     * only if this callable runs.
     */
    static final class ComputationCallable implements Callable<Scheduler> {

      @Override
      public Scheduler call() throws Exception {
        return ComputationHolder.DEFAULT;
      }
    }

    static final class IoCallable implements Callable<Scheduler> {

      @Override
      public Scheduler call() throws Exception {
        return IoHolder.DEFAULT;
      }
    }

    static final class NewThreadCallable implements Callable<Scheduler> {

      @Override
      public Scheduler call() throws Exception {
        return NewThreadHolder.DEFAULT;
      }
    }

    static final class SingleCallable implements Callable<Scheduler> {

      @Override
      public Scheduler call() throws Exception {
        return SingleHolder.DEFAULT;
      }
    }

    static final class ComputationHolder {

      // 装载的类型线程安全的
      public static final Scheduler DEFAULT = new ComputationPoolScheduler();
    }

    static final class IoHolder {

      public static final Scheduler DEFAULT = new IoPoolScheduler();
    }

    static final class NewThreadHolder {

      public static final Scheduler DEFAULT = new NewThreadWorkerScheduler();
    }

    static final class SingleHolder {

      public static final Scheduler DEFAULT = new SingleThreadScheduler();
    }

  /**
   * The hook runs on every call, so the result may differ from COMPUTATION itself.
   */
  public static Scheduler getComputation() {
    return PluginHooks.onComputationScheduler(COMPUTATION);
  }

  /**
   * As with getComputation, the hook can replace NEW_THREAD on each call.
   */
  public static Scheduler getNewThread() {
    return PluginHooks.onNewThreadScheduler(NEW_THREAD);
  }

  public static Scheduler getIo() {
    return PluginHooks.onIoScheduler(IO);
  }
}
