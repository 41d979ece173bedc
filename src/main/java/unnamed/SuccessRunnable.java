package unnamed;

/**
 * Shows the loaded FAQ article (the KF5 reply text) on the detail screen, on the main thread.
 */
public class SuccessRunnable implements Runnable {
    public final FaqDetailHttpCallback callback;
    public final String result;

    public SuccessRunnable(FaqDetailHttpCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.owner.showDetail(result);
    }
}
