/*
 * Defers a failure report: run passes the delegate's executorCall and the stored throwable to the
 * delegate callback's onFailure.
 */
package unnamed;

public class FailureDispatchRunnable implements Runnable {
    public final DelegatingCallback delegate;
    public final Throwable throwable;

    public FailureDispatchRunnable(DelegatingCallback delegate, Throwable throwable) {
        this.delegate = delegate;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        delegate.callback.onFailure(delegate.executorCall, throwable);
    }
}
