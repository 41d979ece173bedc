/*
 * Runs camera configuration on whatever thread executes it, then posts the resulting preview size
 * to the controller's ready handler if one is set. Any exception goes to the controller's error
 * notification and is logged instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.google.zxing.client.android.R;

/** Configures the camera. */
public class CameraConfigureRunnable implements Runnable {
    public final CameraController cameraController;

    public CameraConfigureRunnable(CameraController controller) {
        super();
        this.cameraController=controller;
    }

    @Override
    public void run() {
        try {
            Log.d(CameraController.TAG, "Configuring camera");
            CameraController.getCameraManager(cameraController).configure();
            // Without a ready handler the camera is still configured, but no message is sent.
            if (CameraController.getReadyHandler(cameraController) != null) {
                // Tell requesting thread that we're done
                CameraController.getReadyHandler(cameraController).obtainMessage(R.id.zxing_prewiew_size_ready, CameraController.getPreviewSize(cameraController)).sendToTarget();
            }
        } catch (Exception e) {
            CameraController.notifyError(this.cameraController,e);
            Log.e(CameraController.TAG, "Failed to configure camera", e);
        }
    }
}
