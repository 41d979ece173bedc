/*
 * When run, scrolls the updater fragment's list view back to its first item.
 */
package unnamed;

public class ListScrollTopRunnable implements Runnable {
    public final FeedbackDetailUpdater updater;

    public ListScrollTopRunnable(FeedbackDetailUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.fragment.mListView.setSelection(0);
    }
}
