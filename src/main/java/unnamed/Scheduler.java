/*
 * Defines a base for running Runnables through workers, now or after a delay, once or
 * periodically. Each direct schedule creates a new Worker, wraps the Runnable with PluginHooks,
 * and returns a Disposable tied to that worker. Periodic tasks reschedule themselves after each
 * run from a fixed start time. When the clock jumps past a drift tolerance, they re-anchor to the
 * current time. Subclasses supply createWorker and each Worker's schedule.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    /**
     * The tolerance comes from the system property rx2.scheduler.drift-tolerance, in minutes, with
     * 15 as the default; 15 minutes converts to 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));

    public abstract Worker createWorker();

    /**
     * Wall-clock milliseconds converted to the requested unit. Converting to a coarser unit
     * truncates, so 1,999 ms in SECONDS gives 1.
     */
    public long now2(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = PluginHooks.wrapRunnable(run);

        ScheduledRunnable2 task = new ScheduledRunnable2(decoratedRun, w);

        // The worker's own Disposable is discarded; the returned task disposes the worker after it
        // runs, or when it is disposed first.
        w.schedule(task, delay, unit);

        return task;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = PluginHooks.wrapRunnable(run);

        DisposableRunnable task = new DisposableRunnable(decoratedRun, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        // EmptyDisposable.INSTANCE from the worker means nothing is running, so that instance is
        // returned instead of the task.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        return task;
    }

    public Disposable scheduleNow(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * One-shot wrapper that owns its worker: after running once it disposes the worker, and
     * disposing it early also ends the worker.
     */
    static final class ScheduledRunnable2 implements Disposable, Runnable, SchedulerRunnableIntrospection {
        public Thread runner;
        public final Runnable decoratedRun;
        public final Worker w;

        public ScheduledRunnable2(Runnable decoratedRun, Worker w) {
            this.decoratedRun = decoratedRun;
            this.w = w;
        }

        @Override
        public void dispose() {
            // Disposing from the running thread only shuts the worker down
            if (runner == Thread.currentThread()) {
                Worker w = this.w;
                if (w instanceof ShutdownableWorker) {
                    ((ShutdownableWorker) w).shutdown();
                    return;
                }
            }
            this.w.dispose();
        }

        @Override
        public Runnable getWrappedRunnable() {
            return decoratedRun;
        }

        @Override
        public boolean isDisposed() {
            // The disposed state lives in the worker, so disposing the worker anywhere else also
            // marks this task disposed.
            return w.isDisposed();
        }

        @Override
        public void run() {
            // runner is recorded so dispose can tell a call made from inside the task. The finally
            // block disposes the worker even if the run throws, then clears runner.
            runner = Thread.currentThread();
            try {
                decoratedRun.run();
            } finally {
                dispose();
                runner = null;
            }
        }
    }

    /**
     * Periodic wrapper with its own disposed flag, which is checked before each run. The worker is
     * disposed when this wrapper is disposed or when the task throws.
     */
    static final class DisposableRunnable implements Disposable, Runnable, SchedulerRunnableIntrospection {
        public volatile boolean disposed;
        public final Runnable run;
        public final Worker worker;

        public DisposableRunnable(Runnable run, Worker worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public Runnable getWrappedRunnable() {
            return run;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // A run that was already queued when dispose happened is skipped.
            if (!disposed) {
                try {
                    run.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown directly. Other errors first dispose the worker,
                    // which stops later periods, and are then rethrown as unchecked by
                    // wrapOrThrow.
                    FatalExceptions.throwIfFatal(ex);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }
    }

    /**
     * Subclasses implement schedule; periodic scheduling is built on top of it by a task that
     * reschedules itself.
     */
    public abstract static class Worker implements Disposable {

        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // first will hold the Disposable of the initial run. sd starts out holding first, and
            // each later run replaces what it holds, so disposing the returned sd cancels
            // whichever run is pending.
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            final Runnable decoratedRun = PluginHooks.wrapRunnable(run);

            final long periodInNanoseconds = unit.toNanos(period);
            // Times come from now, which is wall-clock milliseconds scaled up to nanoseconds, so
            // every time value has millisecond granularity.
            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // For example, with initialDelay 1, period 2, unit SECONDS and the current time T, the
            // first start is T+1 s, and later ticks aim at T+3 s, T+5 s, and so on.
            final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask task = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);

            Disposable d = schedule(task, initialDelay, unit);

            // EmptyDisposable.INSTANCE means the worker scheduled nothing, so it is returned
            // directly instead of sd.
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            // first is filled in only after schedule returns; if the task has already run by then,
            // sd already holds a later Disposable.
            first.replace(d);

            return sd;
        }

        public Disposable scheduleNow(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Task that reschedules itself. count is the number of periods since startInNanoseconds,
         * and each target tick is start + count × period, so the time a run takes does not push
         * later ticks back.
         */
        final class PeriodicTask implements Runnable, SchedulerRunnableIntrospection {
            public long count;
            public final Runnable decoratedRun;
            public final SequentialDisposable sd;
            public final long periodInNanoseconds;
            public long lastNowNanoseconds;
            public long startInNanoseconds;

            public PeriodicTask(long firstStartInNanoseconds, Runnable decoratedRun, long firstNowNanoseconds,
                                SequentialDisposable sd, long periodInNanoseconds) {
                this.decoratedRun = decoratedRun;
                this.sd = sd;
                this.periodInNanoseconds = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public Runnable getWrappedRunnable() {
                return decoratedRun;
            }

            @Override
            public void run() {
                // If decoratedRun throws, the exception propagates and the task is not scheduled
                // again.
                decoratedRun.run();

                if (!sd.isDisposed()) {

                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock drifted too far, restart the schedule from the current time
                    if (nowNanoseconds + DRIFT_TOLERANCE_NANOS < lastNowNanoseconds
                            || nowNanoseconds >= lastNowNanoseconds + periodInNanoseconds + DRIFT_TOLERANCE_NANOS) {
                        // Re-anchoring keeps the start + count × period rule true. For example,
                        // with a period of 1 s, count 4 and the current time N, nextTick is N+1 s,
                        // count becomes 5, and start becomes N+1 s − 5 s = N−4 s.
                        nextTick = nowNanoseconds + periodInNanoseconds;
                        startInNanoseconds = nextTick - (periodInNanoseconds * (++count));
                    } else {
                        // Normal case: with start S and a period of 2 s, count goes from 2 to 3
                        // and nextTick is S+6 s, however long the run took.
                        nextTick = startInNanoseconds + (++count * periodInNanoseconds);
                    }
                    lastNowNanoseconds = nowNanoseconds;

                    // If the run overran its tick, this delay is negative and is passed to
                    // schedule unchanged.
                    long delay = nextTick - nowNanoseconds;
                    // replace swaps in the new Disposable without disposing the old one, so
                    // disposing sd cancels only the run still pending.
                    sd.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }
    }
}
