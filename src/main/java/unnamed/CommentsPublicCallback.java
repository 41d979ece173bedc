/*
 * Passes a page of public comments returned by an API call to the presenter's view; if the
 * presenter holds no view at that moment, the page is dropped.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommentPublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressContract;

public class CommentsPublicCallback extends ApiErrorSubscriber<QueryPageRows<CommentPublic>> {
    public final ProgressPresenter presenter;

    public CommentsPublicCallback(ProgressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(QueryPageRows<CommentPublic> i) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCommentsPublic(i);
        }
    }
}
