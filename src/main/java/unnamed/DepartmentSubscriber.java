/*
 * Relays the all-departments query result to the presenter's view: success passes the
 * QueryAllDeptsData to getAllDeptsSuccess, and failure calls getAllDeptsError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;

public class DepartmentSubscriber extends ApiClient2.Callback2<QueryAllDeptsData> {
    public final DepartPresenter presenter;
    
    public DepartmentSubscriber(final DepartPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(final QueryAllDeptsData queryAllDeptsData) {
        // Both callbacks do nothing when mBaseView is null, so a response that arrives with no
        // view attached is dropped.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.getAllDeptsSuccess(queryAllDeptsData);
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.getAllDeptsError();
        }
    }
}
