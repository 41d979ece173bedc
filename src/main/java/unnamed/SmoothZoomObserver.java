package unnamed;

import android.hardware.Camera;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

import io.reactivex.observers.DisposableObserver;

/**
 * Steps the camera zoom from one value towards another, 5 per tick of CaptureManager.smoothZoomTo,
 * and sets the target value once the ticks are done.
 */
public class SmoothZoomObserver extends DisposableObserver<Long> {
    public final CaptureManager manager;
    public final int from;
    public final int direction;
    public final int to;

    public SmoothZoomObserver(CaptureManager manager, int from, int direction, int to) {
        this.manager = manager;
        this.from = from;
        this.direction = direction;
        this.to = to;
    }

    @Override
    public void onNext(Long tick) {
        setZoom(from + direction * 5 * (tick.intValue() + 1));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        setZoom(to);
    }

    public void setZoom(final int zoom) {
        CaptureManager.getBarcodeView(manager).changeCameraParameters(new CameraParametersCallback() {
            @Override
            public Camera.Parameters changeCameraParameters(Camera.Parameters parameters) {
                if (parameters.isZoomSupported()) {
                    parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
                }
                return parameters;
            }
        });
    }
}
