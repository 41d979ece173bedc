package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * The Runnable used to deliver a result through the handler's owner.
 */

public class ResultDeliveryRunnable implements Runnable {
    public final BarcodeResultHandler handler;
    public final BarcodeResult result;
    public ResultDeliveryRunnable(BarcodeResultHandler handler, BarcodeResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        // Delivers the stored result through handler.activityMonitor on whichever thread runs this.
        handler.activityMonitor.deliverResult(result);
    }
}
