/*
 * Runnable that posts a reply to the comment selected in the callback, sending the fragment's
 * product id, that comment's commenter and id, and the reply content and reply target through the
 * fragment's presenter.
 */
package unnamed;

public class ReplyCommentTask implements Runnable {

    public final CommentResultCallback2 callback;
    public final String content;
    public final String replyTo;

    public ReplyCommentTask(CommentResultCallback2 callback, String content, String replyTo){
        this.callback = callback;
        this.content = content;
        this.replyTo = replyTo;
    }

    @Override
    public void run() {

        callback.fragment.presenter.replyMakerComment(callback.fragment.
                mMakerDetail.getProductId(), callback.currCommentInfo.commenter, content, replyTo, callback.currCommentInfo.getId());
    }
}
