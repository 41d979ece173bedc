/*
 * When run, smoothly scrolls the consult activity to the position found by the ListUpdateTask's
 * CommentPositionFinder2.
 */
package unnamed;

public class ScrollToPositionTask implements Runnable {

    public final ListUpdateTask task;

    public ScrollToPositionTask(ListUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CommentPositionFinder2 f2 = this.task.finder;
        f2.consultActivity.smoothToPosition(f2.position);
    }
}
