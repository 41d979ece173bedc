package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Holds the result so that handleBarcodeResult runs later, on whatever thread executes this Runnable.
 */
public class ResultDeliverTask implements Runnable {
    public final ScanCallback this$1;
    public final BarcodeResult val$result;

    public ResultDeliverTask(ScanCallback scanCallback, BarcodeResult deliveryResult) {
        this.this$1 = scanCallback;
        this.val$result = deliveryResult;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$1.captureManager.handleBarcodeResult(this.val$result);
    }
}
