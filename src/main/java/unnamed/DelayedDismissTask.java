/*
 * Runnable that, when run, calls d() on the tpSecond held by the given WebSocketCallback.
 */
package unnamed;

public class DelayedDismissTask implements Runnable {
    public final WebSocketCallback target;

    public DelayedDismissTask(WebSocketCallback target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.tpSecond.d();
    }
}
