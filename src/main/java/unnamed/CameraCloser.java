/*
 * Closes the controller's camera, then marks it closed, sends the camera-closed message to its
 * handler and invokes its close callback.
 */
package unnamed;

import android.util.Log;

import com.google.zxing.client.android.R;

/** Runnable that closes the camera of a CameraController. */
public class CameraCloser implements Runnable {

    public final CameraController cameraController;

    public CameraCloser(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override
    public void run() {
        // A failure while stopping the preview or closing is only logged, so the closed flag, the
        // handler message and the callback below still run.
        try {
            Log.d(CameraController.TAG, "Closing camera");
            CameraController.getCamera(cameraController).stopPreview();
            CameraController.getCamera(cameraController).close();
        } catch (Exception e) {
            Log.e(CameraController.TAG, "Failed to close camera", e);
        }
        CameraController.setClosed(cameraController,true);
        CameraController.getHandler(cameraController).sendEmptyMessage(R.id.zxing_camera_closed);
        CameraController.getCloseCallback(cameraController).onCameraClosed();
    }
}
