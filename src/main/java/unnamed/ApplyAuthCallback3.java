/*
 * Callback for an apply-auth request made by GroupMemberDetailPresenter: on success it tells the
 * presenter's view the user id of the contact the request was for, and errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class ApplyAuthCallback3 extends ApiClient2.Callback2<Object> {
    public final GroupMemberDetailPresenter presenter;
    public final Contact contact;

    public ApplyAuthCallback3(GroupMemberDetailPresenter presenter, Contact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onSuccess(Object data) {
        // When the presenter has no view, the success notice is skipped.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView
                    .onApplyAuthSuccess(contact.getUserWid());
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
