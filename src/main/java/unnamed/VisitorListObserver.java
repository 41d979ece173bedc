/*
 * Subscriber for the visitor list. It passes the list and the presenter's newestVisitId to the
 * presenter's view, and drops the result when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

import java.util.List;

public class VisitorListObserver extends ApiErrorSubscriber<List<Visitor>> {
    public final VisitorPresenter presenter;

    public VisitorListObserver(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Visitor> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showVisitorList(list, presenter.newestVisitId);
        }
    }
}
