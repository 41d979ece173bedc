/*
 * Subscriber that passes loaded comments to the detail view's showCommentList.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

import java.util.List;

public class TaoCommentSubscriber extends ApiErrorSubscriber<List<Comment>> {

    public final TaoDetailPresenter presenter;

    public TaoCommentSubscriber(TaoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Comment> comments) {
        // mBaseView is used without a null check, so a view must be attached when the result
        // arrives.
        presenter.mBaseView.showCommentList(comments);
    }
}
