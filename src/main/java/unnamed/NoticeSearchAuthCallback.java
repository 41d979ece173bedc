/*
 * Receives the result of an authorization request from notice search; on success it passes the
 * contact's user ID to the presenter's view, and errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class NoticeSearchAuthCallback extends ApiClient2.Callback2<Object> {

    public final NoticeSearchPresenter presenter;
    public final Contact contact;

    public NoticeSearchAuthCallback(NoticeSearchPresenter presenter, Contact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onSuccess(Object data) {
        // When the presenter has no view, the success is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onApplyAuthSuccess(contact.getUserWid());
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
