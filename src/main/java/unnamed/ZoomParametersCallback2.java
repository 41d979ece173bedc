/*
 * Camera parameters callback that sets the zoom to the owner's end value when the camera supports
 * zoom. It returns the same Parameters object, whether or not it was changed.
 */
package unnamed;

import android.hardware.Camera;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public class ZoomParametersCallback2 implements CameraParametersCallback {
    public final CameraZoomObserver owner;

    public ZoomParametersCallback2(CameraZoomObserver owner) {
        this.owner = owner;
    }

    @Override public Camera.Parameters changeCameraParameters(Camera.Parameters original) {
        if (original.isZoomSupported()) {
            original.setZoom(owner.end);
        }
        return original;
    }
}
