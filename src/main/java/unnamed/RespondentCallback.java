package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * Hands the result of DeptMemberPresenter's request to its view, while the view is still attached.
 */
public class RespondentCallback extends ApiClient2.Callback2<Object> {
    public final DeptMemberPresenter presenter;
    public final Contact contact;

    public RespondentCallback(DeptMemberPresenter presenter, Contact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onApplyAuthSuccess(contact.getUserWid());
        }
    }

    @Override
    public void onError(Throwable t) {
        // The view has no error state for this request; the base handling already reported it.
    }
}
