/*
 * Relays a group-search API result to the presenter's view. Success passes the SearchGroupData to
 * queryGroupSuccess, and failure calls queryGroupError without passing on the Throwable. Both
 * calls are skipped when the presenter's mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public class SearchGroupCallback4 extends ApiClient2.Callback2<SearchGroupData> {
    public final AcceptGpPresenter presenter;

    public SearchGroupCallback4(AcceptGpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SearchGroupData searchGroupData) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.queryGroupSuccess(searchGroupData);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.queryGroupError();
        }
    }
}
