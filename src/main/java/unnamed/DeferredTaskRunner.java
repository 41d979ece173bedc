/*
 * A Runnable that, when run, makes the CaptureManager deliver its timeout result; the code that
 * schedules it decides when the timeout fires.
 */
package unnamed;

public class DeferredTaskRunner implements Runnable {

    public final CaptureManager captureManager;

    public DeferredTaskRunner(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void run() {
        captureManager.returnTimeoutResult();
    }
}
