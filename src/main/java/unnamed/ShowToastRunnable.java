/*
 * Hides the fragment's loading indicator, then shows the result text as a toast, so the loader is
 * gone before the message appears.
 */
package unnamed;

public class ShowToastRunnable implements Runnable {
    public final ChatHttpCallback callback;
    public final String result;

    public ShowToastRunnable(ChatHttpCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.fragment.hideLoading();
        callback.fragment.showToast(result);
    }
}
