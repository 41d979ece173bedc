/*
 * Runnable that asks the camera for a preview only while the controller still reports the camera
 * as open; the request is queued on the camera as a ResultCallbackRunnable that wraps this
 * requester and its callback.
 */
package unnamed;

import android.util.Log;

import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * Requests a preview if the camera is still open.
 */
public class CameraPreviewRequester implements Runnable {
    public final PreviewCallback callback;
    public final CameraController controller;

    public CameraPreviewRequester(CameraController controller, PreviewCallback callback){
        this.controller = controller;
        this.callback = callback;

    }

    @Override
    public void run() {
        // The open check happens when the task runs, not when it was scheduled, so a camera closed
        // in between gets no request.
        if(!CameraController.isOpen(controller)) {
            Log.d(CameraController.TAG, "Camera is closed, not requesting preview");
            return;
        }

        CameraController.getCamera(controller).enqueue(new ResultCallbackRunnable(this));
    }
}
