package unnamed;

import com.belnevia.solrifen.plus.model.DataShowComments;
import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressContract;

/**
 * Hands the approval comments of a flow (non-CLOUD tenants) to the progress view.
 */
public class CommentsCallback extends ApiErrorSubscriber<DataShowComments> {
    public final ProgressPresenter presenter;

    public CommentsCallback(ProgressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(DataShowComments data) {
        if (presenter.mBaseView != null && data != null) {
            presenter.mBaseView.showComments(data.getShowComments());
        }
    }
}
