/*
 * Forwards the result of a query for all departments to the presenter's view: success passes the
 * data, and error reports with no details.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;

public class AllDeptsCallback extends ApiClient2.Callback2<QueryAllDeptsData> {
    public final SelLevDeptPresenter presenter;

    public AllDeptsCallback(SelLevDeptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryAllDeptsData data) {
        // The view reference may be null; each callback checks it and drops the result rather than
        // throwing.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.getAllDeptsSuccess(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.getAllDeptsError();
        }
    }
}
