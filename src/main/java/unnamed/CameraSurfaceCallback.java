/*
 * Keeps the camera preview's stored surface size in step with the surface lifecycle. A size change
 * stores the new width and height and asks the preview to start if it is ready; destroying the
 * surface clears the size.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Surface callback for the camera preview.
 */
public class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final CameraPreview preview;

    public CameraSurfaceCallback(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder == null) {
            Log.e(CameraPreview.TAG, "*** WARNING *** surfaceChanged() gave us a null surface!");
            return;
        }
        // The size is stored before startPreviewIfReady runs, so that call sees the current
        // dimensions.
        preview.currentSurfaceSize = new ImageSize(width, height);
        preview.startPreviewIfReady();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.currentSurfaceSize = null;
    }
}
