/*
 * On a new-visitor result, stores its pre-time value as the presenter's newestVisitId, then loads
 * the visit list for the stored user and visit id. The id is therefore already updated when
 * loading starts.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NewVisitor;

public class VisitorSubscriber extends ApiErrorSubscriber<NewVisitor> {
    public final VisitorPresenter presenter;
    public final String userId;
    public final long visitId;

    public VisitorSubscriber(final VisitorPresenter presenter, final String userId, final long visitId) {
        this.presenter = presenter;
        this.userId = userId;
        this.visitId = visitId;
    }

    @Override
    public void onNextDo(final NewVisitor t) {
        presenter.newestVisitId = t.getPreTimeValue();
        presenter.loadVisitList(userId, visitId);
    }
}
