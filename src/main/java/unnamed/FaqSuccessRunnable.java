package unnamed;

/**
 * Adds one forum's questions (the KF5 reply text) to the FAQ list, on the main thread.
 */
public class FaqSuccessRunnable implements Runnable {
    public final FaqRequestCallback callback;
    public final String result;

    public FaqSuccessRunnable(FaqRequestCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (callback.fragment.titleBar != null) {
            callback.fragment.addPosts(result);
        }
    }
}
