package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * Sends the reply typed for one comment of a maker product.
 */
public class CommentResultRunnable implements Runnable {
    public final CommentResultCallback2 callback;
    public final String imgUrls;
    public final String content;

    public CommentResultRunnable(CommentResultCallback2 callback, String imgUrls, String content) {
        this.callback = callback;
        this.imgUrls = imgUrls;
        this.content = content;
    }

    @Override
    public void run() {
        MakerDetailFragment fragment = callback.this$0;
        Comment comment = callback.val$currCommentInfo;
        fragment.presenter.replyMakerComment(fragment.mProductId, comment.commenter, content, imgUrls, comment.getId());
    }
}
