/*
 * Camera preview state listener that reacts only to preview sizing, updating the viewfinder's
 * sizes and redrawing it; start, stop, error and close events are ignored.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

public class ViewfinderStateListener implements CameraPreview.StateListener {

    public final ViewfinderView mViewfinderView;

    public ViewfinderStateListener(ViewfinderView viewfinderView) {
        mViewfinderView = viewfinderView;
    }

    @Override
    public void previewSized() {
        // Sizes are refreshed before invalidate so the redraw uses the new preview dimensions.
        mViewfinderView.refreshSizes();
        mViewfinderView.invalidate();
    }

    @Override
    public void previewStarted() {
    }

    @Override
    public void previewStopped() {
    }

    @Override
    public void cameraError(Exception error) {
    }

    @Override
    public void cameraClosed() {
    }
}
