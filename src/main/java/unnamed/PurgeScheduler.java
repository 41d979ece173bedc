/*
 * Keeps a registry of scheduled thread pools. When purging is on, one shared single-thread
 * executor periodically removes cancelled tasks from each registered pool and drops pools that
 * have shut down. Settings come from system properties that are read once at class load, and class
 * load also starts the purge thread. Pools created by newScheduledExecutor are registered
 * automatically, and other pools go through registerExecutor.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class to allow purging of cancelled tasks from registered scheduled executors.
 */
public final class PurgeScheduler {


  public static final boolean purgeEnabled;
  public static final int purgePeriodSeconds;


  /**
   * Holds the single purge executor; the compare-and-set in startPurge installs at most one even
   * when callers race.
   */
  public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

  /**
   * Used as a concurrent set: only the keys are read, so pools can register while the purge task
   * runs.
   */
  public static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<>();

  /**
   * Start purging behaviour.
   *
   * @param enabled indicate whether purging behaviour is enabled
   */
  public static void startPurge(boolean enabled) {
    if (enabled) {
      // Retry loop: when another thread installs its executor first, the next pass sees it and
      // returns.
      for (; ; ) {
        ScheduledExecutorService current = purgeExecutor.get();
        if (current != null) {
          return;
        }

        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
        if (purgeExecutor.compareAndSet(current, exec)) {
          PurgeTask task = new PurgeTask();
          exec.scheduleAtFixedRate(task,
              purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
          break;
        } else {
          // The losing executor has no tasks scheduled yet, so it is shut down and discarded.
          exec.shutdownNow();
        }
      }
    }
  }

  /**
   * Register executor for purge behaviour.
   *
   * @param enabled indicate whether purging behaviour is enabled
   * @param scheduledExecutorService {@link ScheduledExecutorService}
   */
  public static void registerExecutor(boolean enabled,
      ScheduledExecutorService scheduledExecutorService) {
    // Only ScheduledThreadPoolExecutor offers purge(), so other executor types are quietly left
    // unregistered.
    if (enabled && scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
      ScheduledThreadPoolExecutor exec = (ScheduledThreadPoolExecutor) scheduledExecutorService;
      purgeRegistry.put(exec, scheduledExecutorService);
    }
  }

  /**
   * Create a new purging enabled ScheduledExecutorService.
   * @return a new purging enabled ScheduledExecutorService
   */
  public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
    ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
    registerExecutor(purgeEnabled, exec);
    return exec;
  }

  /**
   * Start purging behaviour of ScheduledExecutorService.
   */
  public static void start() {
    startPurge(purgeEnabled);
  }

  static final class PurgeTask implements Runnable {
    public PurgeTask() {
    }

    @Override
    public void run() {
      // Works on a snapshot of the keys; a pool registered during a pass is picked up in the next
      // period.
      List<ScheduledThreadPoolExecutor> list = new ArrayList<>(purgeRegistry.keySet());
      for (ScheduledThreadPoolExecutor e : list) {
        if (e.isShutdown()) {
          purgeRegistry.remove(e);
        } else {
          e.purge();
        }
      }
    }
  }

  static {
    Properties properties = System.getProperties();
    PurgeConfig config = new PurgeConfig();
    config.load(properties);

    purgeEnabled = config.purgeEnabled;
    purgePeriodSeconds = config.purgePeriodSeconds;

    // Runs at class load, so when purging is enabled the purge thread starts the first time this
    // class is used.
    start();
  }

  static final class PurgeConfig {

    public boolean purgeEnabled;
    public int purgePeriodSeconds;

    public PurgeConfig() {
    }

    public void load(Properties properties) {
      // Purging defaults to on when the property is absent; any value other than "true", ignoring
      // case, turns it off.
      if (properties.containsKey("rx2.purge-enabled")) {
        purgeEnabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
      } else {
        purgeEnabled = true;
      }

      // The period is read only when purging is on. A missing or unparsable value, for example
      // "abc", falls back to 1 second.
      if (purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
        try {
          purgePeriodSeconds = Integer.parseInt(properties.getProperty(
              "rx2.purge-period-seconds"));
        } catch (NumberFormatException ex) {
          purgePeriodSeconds = 1;
        }
      } else {
        purgePeriodSeconds = 1;
      }
    }
  }
}
