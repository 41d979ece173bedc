/*
 * Passes a group query result from a Callback2 to the presenter's view. Data goes to
 * queryGroupSuccess, and any error goes to queryGroupError, which receives no details. Both calls
 * are skipped while the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public class SearchGroupObserver2 extends ApiClient2.Callback2<SearchGroupData> {

    public final AcceptNonContractPresenter presenter;

    public SearchGroupObserver2(AcceptNonContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SearchGroupData t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryGroupSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.queryGroupError();
        }
    }
}
