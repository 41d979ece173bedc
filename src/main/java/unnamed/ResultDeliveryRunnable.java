package unnamed;

/**
 * The Runnable used to deliver a result through the handler's owner.
 */

public class ResultDeliveryRunnable implements Runnable {
    public final BarcodeResultHandler handler;
    public final DeliveryResult result;
    public ResultDeliveryRunnable(BarcodeResultHandler handler, DeliveryResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        // Delivers the stored result through handler.this$0 on whichever thread runs this.
        handler.this$0.deliverResult(result);
    }
}
