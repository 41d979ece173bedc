/*
 * Runnable that publishes a comment with the given content and reply target for the fragment's
 * product through its presenter, reading both from the listener when it runs.
 */
package unnamed;

public class PublishCommentTask implements Runnable {
    public final CommentResultListener3 listener;
    public final String content;
    public final String replyTo;

    public PublishCommentTask(CommentResultListener3 listener, String content, String replyTo) {
        this.listener = listener;
        this.content = content;
        this.replyTo = replyTo;
    }

    @Override
    public void run() {
        listener.fragment.presenter.publishMakerComment(this.listener.fragment.mProductId, this.content, this.replyTo);
    }
}
