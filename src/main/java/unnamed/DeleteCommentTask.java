/*
 * Deletes a consult comment through BizProtocol.deleteComment on the calling thread and, on
 * success, posts a ConsultDetailRefreshRunnable to the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class DeleteCommentTask implements Runnable {
    public final ConsultDetailBaseActivity activity;
    public final Comment comment;

    public DeleteCommentTask(ConsultDetailBaseActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override // java.lang.Runnable
    public void run() {
        String response = new BizProtocol().deleteComment(this.comment.getId());
        // Success means a non-empty response that contains the comment id; a null or empty
        // response, or one without the id, leaves the screen unchanged.
        if (!TextUtils.isEmpty(response) && response.contains(this.comment.getId())) {
            UIUtils.runInMainThread(new ConsultDetailRefreshRunnable(this));
        }
    }
}
