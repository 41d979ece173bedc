/*
 * On success, shows the received count through the view's showMediaStatistic, and drops the result
 * when presenter.mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

public class VisitorMediaSubscriber extends ApiErrorSubscriber<Long> {

    public final VisitorPresenter presenter;

    public VisitorMediaSubscriber(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Long count) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMediaStatistic(count);
        }
    }
}
