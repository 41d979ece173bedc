package unnamed;

import android.hardware.Camera;
import android.util.Log;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public class ZoomParametersCallback implements CameraParametersCallback {

    private final CameraZoomObserver observer;
    private final Long             index;

    public ZoomParametersCallback(CameraZoomObserver observer, Long index) {
        this.observer = observer;
        this.index = index;
    }

    @Override
    public Camera.Parameters changeCameraParameters(Camera.Parameters param) {
        if (param.isZoomSupported()) {
            // Zoom is start + 5 * index * current, cast to int; for example start 0, index 2 and
            // current 1 give 10.
            int zoom = (int) (observer.start + 5 * index * observer.current);

            // The log counts from 1, so index 0 is logged as the first attempt.
            Log.e(CaptureManager.TAG, "第" + (1 + index) + "次，设置缩放为" + zoom);
            param.setZoom(zoom);
        }

        // The same Parameters object is returned, whether changed or not.
        return param;
    }

}
