/*
 * Subscriber for a visitor action: success tells the presenter's view to show the visit result,
 * and one specific error tells it the balance is too low; both steps are skipped when the view is
 * null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

public class VisitorSubscriber2 extends ApiErrorSubscriber<Object> {
    public final VisitorPresenter presenter;

    public VisitorSubscriber2(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Matches the whole message case-insensitively; other errors get only the handling in
        // super.onError.
        if ("1601,coin_not_sufficient_funds".equalsIgnoreCase(e.getMessage())) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.delHistoryFail("今币余额不足，快去赚取今币吧");
            }
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showVisitResult();
        }
    }
}
