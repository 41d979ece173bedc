package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Holds the result so that handleBarcodeResult runs later, on whatever thread executes this Runnable.
 */
public class ResultDeliverTask implements Runnable {
    public final ScanCallback callback;
    public final BarcodeResult result;

    public ResultDeliverTask(ScanCallback scanCallback, BarcodeResult deliveryResult) {
        this.callback = scanCallback;
        this.result = deliveryResult;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.captureManager.handleBarcodeResult(this.result);
    }
}
