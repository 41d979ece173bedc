/*
 * Runnable holding a CaptureManager. When run, it logs under the manager's tag and then calls
 * CaptureManager.finishActivity on it.
 */
package unnamed;

import android.util.Log;

/**
 * Finishes the capture manager due to inactivity.
 */
public class InactivityFinishTask implements Runnable {
    public final CaptureManager captureManager;

    public InactivityFinishTask(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void run() {
        Log.d(CaptureManager.TAG, "Finishing due to inactivity");
        CaptureManager.finishActivity(captureManager);
    }
}
