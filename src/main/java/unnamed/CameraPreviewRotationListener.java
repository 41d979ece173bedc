/*
 * On a device rotation, posts a RotationChangedTask to the preview's state handler to run 250 ms
 * later, rather than handling the change inside the callback.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.RotationCallback;

public class CameraPreviewRotationListener implements RotationCallback {
    public final CameraPreview preview;
    public CameraPreviewRotationListener(final CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onRotationChanged(int rotation) {
        preview.stateHandler.postDelayed(new RotationChangedTask(this), 250L);
    }
}
