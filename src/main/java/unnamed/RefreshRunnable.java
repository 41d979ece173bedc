/*
 * Runnable wrapper that calls refresh() on the given ActivityMonitor, so a refresh can be
 * scheduled wherever a Runnable is accepted.
 */
package unnamed;

public class RefreshRunnable implements Runnable {

    public final ActivityMonitor monitor;

    public RefreshRunnable(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.refresh();
    }
}
