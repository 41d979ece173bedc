/*
 * Handles the barcode camera preview's state changes for a CaptureManager. Once the preview is
 * sized, the framing rectangle's width goes to setCurrentZoom; a camera error opens the camera
 * permission dialog; closing the camera finishes the activity only when a finish is pending. Start
 * and stop events are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.CameraPreview;

public class ScanCameraStateListener implements CameraPreview.StateListener {

    public final CaptureManager captureManager;

    public ScanCameraStateListener(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void previewSized() {
        Rect framingRect = CaptureManager.getBarcodeView(captureManager).getBarcodeView().getFramingRect();
        // Width is right minus left, e.g. 100 to 700 passes 600.
        CaptureManager.setCurrentZoom(captureManager, framingRect.right - framingRect.left);
    }

    @Override
    public void previewStarted() {

    }

    @Override
    public void previewStopped() {

    }

    @Override
    public void cameraError(Exception error) {
        captureManager.showCameraPermissionDialog();
    }

    @Override
    public void cameraClosed() {
        // With no pending finish, closing the camera leaves the activity open.
        if (CaptureManager.isPendingFinish(captureManager)) {
            Log.d(CaptureManager.TAG, "Camera closed; finishing activity");
            CaptureManager.finishActivity(captureManager);
        }
    }

}
