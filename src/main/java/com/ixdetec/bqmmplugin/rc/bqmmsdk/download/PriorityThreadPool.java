/*
 * Runs downloads on a pool of at most six threads and lets queued work start in priority order
 * instead of arrival order. Calls that go through newTaskFor wrap every Runnable or Callable in a
 * PriorityFutureTask. That task takes its priority from Prioritized when the task implements it,
 * and 0 otherwise. The PriorityBlockingQueue then uses PriorityComparator, which defers to
 * comparePriority, to decide which waiting task a free thread takes next. The comparator casts
 * every queued element to PriorityFutureTask, so queued work has to arrive through those wrapping
 * paths.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.support.annotation.NonNull;

import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPool extends ThreadPoolExecutor {
    /**
     * Tasks that implement this are asked for their priority once, when newTaskFor wraps them;
     * changing it later does not reorder the queue.
     */
    public interface Prioritized {
        int getPriority();
    }

    /**
     * Carries a fixed priority next to the usual future result so the queue can order pending
     * work.
     */
    private static final class PriorityFutureTask<T> extends FutureTask<T> implements Comparable{

        public final int priority;

        public PriorityFutureTask(int priority, Runnable runnable, T result) {
            super(runnable, result);
            this.priority = priority;
        }

        public PriorityFutureTask(int priority, Callable<T> callable) {
            super(callable);
            this.priority = priority;
        }

        /**
         * A larger priority sorts first: with this.priority 5 and that.priority 1, diff is -4, so
         * the result is -1 and this task is placed ahead and dequeued earlier.
         */
        public int comparePriority(@NonNull PriorityFutureTask<T> that) {
            final long diff = that.priority - priority;
            return 0L==diff ? 0 : 0L>diff ? -1 : 1;
        }

        @Override
        public int compareTo(@NonNull Object that) {
            return comparePriority((PriorityFutureTask<T>) that);
        }
    }

    /**
     * Used by the queue in place of natural ordering; it casts both elements to PriorityFutureTask
     * and applies the same rule as compareTo.
     */
    private static class PriorityComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareTasks((Runnable)o1, (Runnable)o2);
        }

        public int compareTasks(Runnable r1, Runnable r2) {
            return ((PriorityFutureTask) r1).comparePriority((PriorityFutureTask) r2);
        }
    }

    /**
     * Creates a pool of at most six threads whose queue orders tasks by priority.
     */
    public PriorityThreadPool() {
        // 11 is only the initial capacity of the queue, which grows without bound, so the pool
        // never starts threads past its core size: all six are core threads. Idle threads end
        // after 60 seconds.
        super(6, 6,
                60, TimeUnit.SECONDS,
                new PriorityBlockingQueue(11, new PriorityComparator()));
        // Lets the six core threads end after 60 idle seconds too, so an idle pool holds no
        // threads.
        allowCoreThreadTimeOut(true);
    }

    /**
     * Same pool shape as the default constructor, but threads come from the given factory.
     */
    public PriorityThreadPool(ThreadFactory threadFactory) {
        super(6, 6,
                60, TimeUnit.SECONDS,
                new PriorityBlockingQueue(11, new PriorityComparator()),threadFactory);
        allowCoreThreadTimeOut(true);
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Reads the priority only when the Runnable implements Prioritized; plain runnables fall
        // through to priority 0.
        if (runnable instanceof Prioritized) {
            int priority = ((Prioritized)runnable).getPriority();
            return new PriorityFutureTask<>(priority, runnable, value);
        }

        return new PriorityFutureTask<>(0/* default priority */, runnable, value);
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // Callables follow the same rule as runnables: Prioritized ones keep their own priority,
        // others get 0.
        if (callable instanceof Prioritized) {
            int priority = ((Prioritized)callable).getPriority();
            return new PriorityFutureTask<>(priority, callable);
        }
        return new PriorityFutureTask<>(0, callable);
    }
}
