/*
 * Runs Rx tasks on one scheduled executor built from the given thread factory. Each scheduling
 * method passes the runnable through PluginHooks.wrapRunnable. It then submits the task at once
 * when the delay is zero or negative, or schedules it otherwise, and stores the Future on the
 * returned task so that disposing the task can cancel the work. A rejected submission is reported
 * to PluginHooks.onError instead of thrown. dispose and shutdown both set the disposed flag and
 * stop the executor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorSchedulerWorker extends Scheduler.Worker implements Disposable {

    public final ScheduledExecutorService executor;

    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public ExecutorSchedulerWorker(ThreadFactory threadFactory) {
        executor = PurgeScheduler.newScheduledExecutor(threadFactory);
    }

    @Override
    public Disposable scheduleNow(Runnable run) {
        // The submit path never reads the unit, so passing null with a zero delay is allowed.
        return schedule(run, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Once disposed, nothing is submitted and the shared empty disposable is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    public ScheduledRunnable scheduleActual(Runnable run, long delay, TimeUnit unit, DisposableContainer parent) {
        Runnable decoratedRun = PluginHooks.wrapRunnable(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // add fails when the container is already disposed; the task is then returned without
            // ever being submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        try {
            Future<?> f;
            if (delay <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection the task is taken back out of its parent and the error is reported, but
            // the unscheduled task is still returned.
            if (parent != null) {
                parent.remove(sr);
            }
            PluginHooks.onError(ex);
        }

        return sr;
    }

    public Disposable scheduleDirect(Runnable decoratedRun, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(PluginHooks.wrapRunnable(decoratedRun));
        try {
            Future<?> f;
            if (delay <= 0L) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delay, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            PluginHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicDirect(Runnable decoratedRun, long initialDelay, long period, TimeUnit unit) {
        Runnable task = PluginHooks.wrapRunnable(decoratedRun);
        // scheduleAtFixedRate rejects a zero or negative period, so such a request runs once
        // through an ExecutorTaskDisposable instead.
        if (period <= 0L) {
            ExecutorTaskDisposable disposable = new ExecutorTaskDisposable(task, executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = executor.submit(disposable);
                } else {
                    f = executor.schedule(disposable, initialDelay, unit);
                }
                disposable.setFirst(f);
                return disposable;
            } catch (RejectedExecutionException ex) {
                PluginHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        ScheduledDirectPeriodicTask periodicTask = new ScheduledDirectPeriodicTask(task);
        try {
            Future<?> f = executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit);

            periodicTask.setFuture(f);

            return periodicTask;
        } catch (RejectedExecutionException ex) {
            PluginHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones, unlike shutdown below,
            // which lets already submitted tasks run.
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
