/*
 * Handles the reply to an authorization request for one contact. On success it tells the
 * group-member view, passing that contact's user id.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class ApplyAuthCallback extends ApiClient2.Callback2<Object> {
    public final GroupMemberPresenter presenter;
    public final Contact contact;

    public ApplyAuthCallback(GroupMemberPresenter presenter, Contact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    public void onSuccess(Object data) {
        // Skips the report when the presenter has no view attached.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.onApplyAuthSuccess(this.contact.getUserWid());
        }

    }

    /**
     * Failures produce no view update.
     */
    public void onError(Throwable error) {
    }
}
