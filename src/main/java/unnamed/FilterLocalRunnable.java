/*
 * Defers a local filter as a Runnable: when run, it passes the stored keyword to filterLocal on
 * the filterController's fragment.
 */
package unnamed;

public class FilterLocalRunnable implements Runnable {
    public final FilterController filterController;
    public final String keyword;

    public FilterLocalRunnable(FilterController filterController, String keyword) {
        this.filterController = filterController;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        this.filterController.fragment.filterLocal(this.keyword);
    }
}
