package unnamed;

/**
 * Holds the result so that deliver runs later, on whatever thread executes this Runnable.
 */
public class ResultDeliverTask implements Runnable {
    public final ScanCallback this$1;
    public final DeliveryResult val$result;

    public ResultDeliverTask(ScanCallback scanCallback, DeliveryResult deliveryResult) {
        this.this$1 = scanCallback;
        this.val$result = deliveryResult;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$1.this$0.deliver(this.val$result);
    }
}
