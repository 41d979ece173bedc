/*
 * Adjusts camera parameters for the scanner by stepping the zoom down by a fixed 10.
 */
package unnamed;

import android.hardware.Camera;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public class ZoomReducingCameraCallback implements CameraParametersCallback {

    public final ScanCallback scanCallback;
    public final int zoomStep;

    public ZoomReducingCameraCallback(ScanCallback scanCallback, int zoomStep) {
        this.scanCallback = scanCallback;
        this.zoomStep = zoomStep;
    }

    @Override
    public Camera.Parameters changeCameraParameters(Camera.Parameters ret) {
        if (ret.isZoomSupported()) {
            int curZoom = ret.getZoom();
            // Zoom drops only when it is above 10, so the result stays at least 1; for example, 25
            // becomes 15, while 10 stays 10.
            if (curZoom > 10) {
                ret.setZoom(curZoom - 10);
            }
        }
        // Returns the same parameters object, modified in place.
        return ret;
    }
}
