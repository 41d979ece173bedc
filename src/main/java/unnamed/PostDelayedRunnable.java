package unnamed;

/**
 * On a video detail page, scrolls to the reply just added at the top of the comment list.
 */
public class PostDelayedRunnable implements Runnable {
    public final AddCommentRunnable runnable;

    public PostDelayedRunnable(AddCommentRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.callback.mActivity.smoothToPosition(0);
    }
}
