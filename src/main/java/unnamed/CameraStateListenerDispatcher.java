/*
 * Fans each of the five camera preview state events out to every listener held in the preview's
 * stateListeners list, in list order, passing cameraError's exception through unchanged.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

public class CameraStateListenerDispatcher implements CameraPreview.StateListener {

    public final CameraPreview preview;

    public CameraStateListenerDispatcher(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void previewSized() {
        // Listeners are read from the preview on every event, so ones added later still receive
        // later events.
        for (CameraPreview.StateListener l : preview.stateListeners) {
            l.previewSized();
        }
    }

    @Override
    public void previewStarted() {
        for (CameraPreview.StateListener l : preview.stateListeners) {
            l.previewStarted();
        }
    }

    @Override
    public void previewStopped() {
        for (CameraPreview.StateListener l : preview.stateListeners) {
            l.previewStopped();
        }
    }

    @Override
    public void cameraError(Exception error) {
        for (CameraPreview.StateListener l : preview.stateListeners) {
            l.cameraError(error);
        }
    }

    @Override
    public void cameraClosed() {
        for (CameraPreview.StateListener l : preview.stateListeners) {
            l.cameraClosed();
        }
    }
}
