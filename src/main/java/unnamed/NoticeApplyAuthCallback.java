package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * Hands the result of NoticeSearchMorePresenter's request to its view, while the view is still attached.
 */
public class NoticeApplyAuthCallback extends ApiClient2.Callback2<Object> {
    public final NoticeSearchMorePresenter presenter;
    public final Contact item;

    public NoticeApplyAuthCallback(NoticeSearchMorePresenter presenter, Contact item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onApplyAuthSuccess(item.getUserWid());
        }
    }

    @Override
    public void onError(Throwable t) {
        // The view has no error state for this request; the base handling already reported it.
    }
}
