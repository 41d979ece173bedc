/*
 * Steps the camera zoom by zoomFactor each time the parameters are changed. It steps down when the
 * zoom is already at maximum and otherwise caps the result at the maximum.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public class CameraZoomCallback implements CameraParametersCallback {

    public final ScanCallback scanCallback;
    public final int zoomFactor;

    public CameraZoomCallback(ScanCallback scanCallback, int zoomFactor) {
        this.scanCallback = scanCallback;
        this.zoomFactor = zoomFactor;
    }

    @Override
    public Camera.Parameters changeCameraParameters(Camera.Parameters parameters) {

        if (parameters.isZoomSupported()) {

            int maxZoom = parameters.getMaxZoom();
            int zoomValue = parameters.getZoom();
            int zoomValueTmp;

            // At maximum the step reverses, so repeated calls swing between the maximum and a
            // lower level.
            if (zoomValue == maxZoom) {
                zoomValueTmp = zoomValue - zoomFactor;
            } else {
                zoomValueTmp = zoomValue + zoomFactor;
            }

            int finalZoomValue = Math.min(zoomValueTmp, maxZoom);

            // Example with max 30 and zoom 10: factor 5 gives 15, a change of 5, so any smooth
            // zoom is cancelled and 15 is set at once. Factor 20 gives 30, a change of 20, so it
            // is animated from 10 to 30.
            if (Math.abs(finalZoomValue - zoomValue) < 15) {
                CaptureManager.cancelSmoothZoom(scanCallback.captureManager);
                Log.e(CaptureManager.TAG, "zoomFactor<15,立即设置缩放值");
                parameters.setZoom(finalZoomValue);
            } else
                CaptureManager.startSmoothZoom(scanCallback.captureManager, zoomValue, finalZoomValue);
        }

        return parameters;
    }
}
