/*
 * Passes camera preview events to an ActivityMonitor: errors go to its error handler, and a closed
 * camera finishes the activity only when the monitor's finish-when-closed flag is set. Size, start
 * and stop events do nothing.
 */
package unnamed;

import android.util.Log;

import com.journeyapps.barcodescanner.CameraPreview;

public class CameraStateListener implements CameraPreview.StateListener {

    public final ActivityMonitor monitor;

    public CameraStateListener(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void previewSized() {

    }

    @Override
    public void previewStarted() {

    }

    @Override
    public void previewStopped() {

    }

    @Override
    public void cameraError(Exception error) {
        monitor.handleCameraError();
    }

    @Override
    public void cameraClosed() {
        if (ActivityMonitor.isFinishWhenClosed(monitor)) {
            Log.d(ActivityMonitor.TAG, "Camera closed; finishing activity");
            ActivityMonitor.finishActivity(monitor);
        }
    }
}
