/*
 * Runs work on the calling thread instead of handing it to another thread. Direct scheduling
 * blocks the caller for the delay and then runs the task. A Worker keeps a priority queue ordered
 * by due time and insertion sequence. The first thread to enqueue drains the queue, while tasks
 * scheduled during a drain only enqueue. Nested scheduling therefore runs after the current task
 * finishes, not recursively.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineScheduler.Worker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay. If interrupted, the interrupt flag is
            // restored, the error is reported and the task is skipped.
            unit.sleep(delay);
            PluginHooks.wrapRunnable(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            PluginHooks.onError(e);
        }

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleNow(Runnable run) {
        // Runs synchronously. By the time the disposable is returned there is nothing left to
        // cancel.
        PluginHooks.wrapRunnable(run).run();
        return EmptyDisposable.INSTANCE;
    }

    /**
     * A queued task. It is ordered first by due time in milliseconds and then by count, its
     * enqueue sequence number.
     */
    static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable runnable;
        public final long execTime;
        public final int count;
        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int sequence) {
            this.runnable = run;
            this.execTime = execTime;
            this.count = sequence;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int result = Functions2.compare(this.execTime, o.execTime);
            if (result == 0) {
                result = Functions2.compare(this.count, o.count);
            }

            return result;
        }
    }

    /**
     * Wraps a delayed task. When the drain loop reaches it, it sleeps on the draining thread until
     * the due time, which also holds up every task queued behind it.
     */
    static final class SleepingRunnable implements Runnable {
        public final Runnable runnable;
        public final TrampolineScheduler.Worker worker;
        public final long execTime;

        public SleepingRunnable(Runnable runnable, TrampolineScheduler.Worker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!this.worker.disposed) {
                // Example: due at 3000 with now at 1200 gives a sleep of 1800 ms. A task already
                // due does not sleep.
                long t = this.worker.now(TimeUnit.MILLISECONDS);
                if (this.execTime > t) {
                    try {
                        Thread.sleep(this.execTime - t);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        PluginHooks.onError(e);
                        return;
                    }
                }

                // Checked again because the worker may have been disposed during the sleep.
                if (!this.worker.disposed) {
                    this.runnable.run();
                }

            }
        }
    }

    static final class Worker extends Scheduler.Worker implements Disposable {
        /**
         * wip counts pending enqueue calls and lets one thread at a time drain. sequence supplies
         * increasing counts for tie-breaking.
         */
        public final PriorityBlockingQueue<TrampolineScheduler.TimedRunnable> queue = new PriorityBlockingQueue();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger sequence = new AtomicInteger();
        public volatile boolean disposed;

        public Worker() {
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Example: now is 1000 ms and the delay is 2 seconds, so the due time is 3000. The
            // task is wrapped so it waits for that time when polled.
            long execTime = this.now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return this.enqueue(new TrampolineScheduler.SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public Disposable scheduleNow(Runnable run) {
            // Uses the current time, so this task sorts ahead of anything due later.
            return this.enqueue(run, this.now(TimeUnit.MILLISECONDS));
        }

        // The first caller drains the queue on its own thread; concurrent callers only enqueue.
        public Disposable enqueue(Runnable run, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            } else {
                TrampolineScheduler.TimedRunnable timedRunnable = new TrampolineScheduler.TimedRunnable(run, execTime, this.sequence.incrementAndGet());
                this.queue.add(timedRunnable);
                // Only the transition of wip from 0 to 1 enters the drain. A nested call from a
                // running task increments wip and returns a disposable that can still cancel its
                // queued entry.
                if (this.wip.getAndIncrement() == 0) {
                    int missed = 1;

                    do {
                        if (this.disposed) {
                            this.queue.clear();
                            return EmptyDisposable.INSTANCE;
                        }

                        TrampolineScheduler.TimedRunnable polled = this.queue.poll();
                        if (polled == null) {
                            // Subtracts the enqueues already accounted for. Example: the drainer
                            // starts with wip at 1, and a nested call raises it to 2. The drainer
                            // runs that task, and the next empty poll gives 2-1=1, so it loops
                            // again. A further empty poll gives 0 and the drain exits.
                            missed = this.wip.addAndGet(-missed);
                            if (missed == 0) {
                                return EmptyDisposable.INSTANCE;
                            }
                        } else if (!polled.disposed) {
                            polled.runnable.run();
                        }
                    } while (true);
                } else {
                    return Disposables.create(new TrampolineScheduler.Worker.DisposeTask(timedRunnable));
                }
            }
        }

        @Override
        public void dispose() {
            // Only sets the flag. Pending tasks are dropped when the drain loop next checks it,
            // and a running SleepingRunnable skips its task.
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        /**
         * Cancels one queued task. The flag covers a task that was polled before removal took
         * effect, and removal keeps it from being polled later.
         */
        final class DisposeTask implements Runnable {
            public final TrampolineScheduler.TimedRunnable timedRunnable;

            public DisposeTask(TrampolineScheduler.TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                this.timedRunnable.disposed = true;
                TrampolineScheduler.Worker.this.queue.remove(this.timedRunnable);
            }
        }
    }
}
