/*
 * Handles decoded barcodes from the scanner: it pauses the barcode view, plays the beep and
 * vibration, and posts the result to the activity monitor's handler for delivery.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;

import java.util.List;

public class BarcodeResultHandler implements BarcodeCallback {
    public final ActivityMonitor activityMonitor;

    public BarcodeResultHandler(ActivityMonitor activityMonitor) {
        this.activityMonitor = activityMonitor;
    }

    /**
     * Intermediate result points are ignored.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    @Override
    public void barcodeResult(final BarcodeResult rawResult) {
        ActivityMonitor.getBarcodeView(activityMonitor).pause();
        ActivityMonitor.getBeepManager(activityMonitor).playBeepSoundAndVibrate();
        // The result is delivered later by ResultDeliveryRunnable on the handler's thread, not
        // inside this callback.
        ActivityMonitor.getHandler(activityMonitor).post(new ResultDeliveryRunnable(this, rawResult));
    }
}
