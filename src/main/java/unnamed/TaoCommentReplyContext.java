package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * Receives the reply typed in the comment dialog for one comment of a second-hand item and sends
 * it, on the main thread, as a reply to that comment (data carries the reply's image urls).
 */
public class TaoCommentReplyContext implements CommentDialogActivity.OnActivityResult {
    public final TaoDetailFragment outer;
    public final Comment replyComment;

    public TaoCommentReplyContext(TaoDetailFragment outer, Comment replyComment) {
        this.outer = outer;
        this.replyComment = replyComment;
    }

    @Override
    public void setCommentBackResult(String timeStamp, String content, String data) {
        UIUtils.runInMainThread(new ReplyTaoCommentRunnable(this, content, data));
    }
}
