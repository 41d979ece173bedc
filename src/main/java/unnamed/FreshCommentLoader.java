/*
 * Asks the detail screen's commentProtocol for comments on its freshId, passing 20 and the
 * screen's timeValue. A non-null list is posted to the main thread in a CommentListRunnable; a
 * null result posts nothing.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

public class FreshCommentLoader implements Runnable {
    public final FreshDetailActivity activity;

    public FreshCommentLoader(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List loadComments = activity.commentProtocol.getCommentList(activity.freshId, 20, activity.timeValue);
        if (loadComments != null) {
            UIUtils.runInMainThread(new CommentListRunnable(this, loadComments));
        }
    }
}
