package unnamed;

/**
 * On a video detail page, scrolls to the comment just added at the top of the comment list.
 */
public class VideoCommentTask implements Runnable {
    public final CommentAddTask task;

    public VideoCommentTask(CommentAddTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.commentResultCallback.activity.smoothToPosition(0);
    }
}
