package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import java.util.List;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * Hands a page of a maker product's comments to the detail view.
 */
public class CommentListCallback extends ApiErrorSubscriber<List<Comment>> {
    public final MakerDetailPresenter presenter;

    public CommentListCallback(MakerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Comment> result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCommentList(result);
        }
    }
}
