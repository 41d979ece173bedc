/*
 * Receives the comment dialog's result and posts the content and series id to the main thread
 * through TaoDetailCommentRunnable.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailCommentResultListener implements CommentDialogActivity.OnActivityResult {

    public final TaoDetailFragment fragment;

    public TaoDetailCommentResultListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setCommentBackResult(String publishSuccessCommmentId, String content, String seriesId) {
        // The published comment id is dropped; only content and seriesId reach the runnable.
        UIUtils.runInMainThread(new TaoDetailCommentRunnable(this, content, seriesId));
    }
}
