/*
 * Runnable that calls execute and passes anything it throws, including Errors, to handleError, so
 * nothing propagates out of run.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            handleError(throwable);
        }
    }

    public abstract void execute() throws Throwable;

    public abstract void handleError(Throwable throwable);
}
