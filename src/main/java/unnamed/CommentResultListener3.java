package unnamed;

import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.module.basis.util.ui.UIUtils;

/**
 * Receives a new comment typed in the comment dialog for a maker product and sends it, on the main
 * thread (data carries the comment's image urls).
 */
public class CommentResultListener3 implements CommentDialogActivity.OnActivityResult {
    public final MakerDetailFragment fragment;

    public CommentResultListener3(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setCommentBackResult(String timeStamp, final String content, final String data) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                fragment.presenter.publishMakerComment(fragment.mProductId, content, data);
            }
        });
    }
}
