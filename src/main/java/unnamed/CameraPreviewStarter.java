/*
 * Runnable that attaches the controller's surface as the camera's preview display and then starts
 * the preview, reporting any failure back to the controller and logging it.
 */
package unnamed;

import android.util.Log;

public class CameraPreviewStarter implements Runnable {
    public final CameraController cameraController;

    public CameraPreviewStarter(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override
    public void run() {
        try {
            Log.d(CameraController.TAG, "Starting preview");

            // The display surface must be set before startPreview; an exception from either call
            // skips the rest and goes to the catch.
            CameraController.getCameraManager(cameraController).setPreviewDisplay(CameraController.getSurface(cameraController));
            CameraController.getCameraManager(cameraController).startPreview();
        } catch (Exception e) {
            CameraController.notifyError(cameraController, e);
            Log.e(CameraController.TAG, "Failed to start preview", e);
        }
    }
}
