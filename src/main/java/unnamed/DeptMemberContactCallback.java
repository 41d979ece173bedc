/*
 * Relays the result of a contact-data request to the department-member presenter's view. Success
 * passes the AmpContactData model on, and failure signals an error without passing the exception.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;

public class DeptMemberContactCallback extends ApiClient2.Callback2<AmpContactData> {

    public final DeptMemberPresenter presenter;

    public DeptMemberContactCallback(DeptMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AmpContactData model) {
        // A null view drops the result silently, and onError does the same.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getContactDataSuccess(model);
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getContactDataError();
        }
    }
}
