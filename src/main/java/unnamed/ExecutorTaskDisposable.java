/*
 * Repeats a task on an executor until disposed. Each call runs the task, submits this object again
 * and records the new Future through setRest. dispose swaps CANCELLED into both future slots and
 * cancels whatever they held. Once a slot holds CANCELLED, setFirst and setRest cancel a newly
 * given future instead of storing it, so a resubmission racing with dispose is cancelled. The
 * runner thread is tracked so that a cancel issued from inside the running task does not interrupt
 * its own thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

// Runs the task and resubmits itself to the executor after each run until disposed.
public final class ExecutorTaskDisposable implements Callable<Void>, Disposable {
    /**
     * Shared sentinel marking a slot as disposed; it is compared by identity only.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> first = new AtomicReference<>();
    public final AtomicReference<Future<?>> rest = new AtomicReference<>();
    public Thread runner;
    public final Runnable task;

    public ExecutorTaskDisposable(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.executor = executorService;
    }

    @Override
    public Void call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            setRest(this.executor.submit(this));
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            // A throwing task is reported to PluginHooks.onError and is not resubmitted, so the
            // repetition stops there.
            PluginHooks.onError(th);
            return null;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.first.get() == CANCELLED;
    }

    @Override
    public void dispose() {
        Future future = this.first.getAndSet(CANCELLED);
        if (!(future == null || future == CANCELLED)) {
            // Interrupts only when dispose is called from a thread other than the one running the
            // task.
            future.cancel(this.runner != Thread.currentThread());
        }
        future = this.rest.getAndSet(CANCELLED);
        if (future != null && future != CANCELLED) {
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    public void setFirst(Future<?> future) {
        while (true) {
            Future future2 = this.first.get();
            if (future2 != CANCELLED) {
                if (this.first.compareAndSet(future2, future)) {
                    return;
                }
            } else {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
    }

    public void setRest(Future<?> future) {
        while (true) {
            Future future2 = this.rest.get();
            if (future2 != CANCELLED) {
                if (this.rest.compareAndSet(future2, future)) {
                    return;
                }
            } else {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
    }
}
