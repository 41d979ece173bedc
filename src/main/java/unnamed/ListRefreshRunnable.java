/*
 * Runnable that calls the static ListRefresher.refresh on the refresher it was given.
 */
package unnamed;

public class ListRefreshRunnable implements Runnable {
    public final ListRefresher refresher;

    public ListRefreshRunnable(ListRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        ListRefresher.refresh(refresher);
    }
}
