/*
 * Receives a comment dialog result and posts a ReplyCommentTask to the main thread. The task
 * carries this callback, with its fragment and comment, plus the returned url and extra; the data
 * argument is not passed on.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class CommentResultCallback2 implements CommentDialogActivity.OnActivityResult {
    public final MakerDetailFragment fragment;
    public final Comment currCommentInfo;

    public CommentResultCallback2(MakerDetailFragment tao102DetailFragment, Comment comment) {
        this.fragment = tao102DetailFragment;
        this.currCommentInfo = comment;
    }

    @Override
    public void setCommentBackResult(String data, String extra, String url) {
        UIUtils.runInMainThread(new ReplyCommentTask(this, url, extra));
    }
}
