package unnamed;


/**
 * Hands the result of NotiUnReadUserPresenter's request to its view, while the view is still attached.
 */
public class NotiUnReadUserCallback extends ApiClient2.Callback2<Object> {
    public final NotiUnReadUserPresenter presenter;
    public final long respondentId;

    public NotiUnReadUserCallback(NotiUnReadUserPresenter presenter, long respondentId) {
        this.presenter = presenter;
        this.respondentId = respondentId;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onApplyAuthSuccess(respondentId);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The view has no error state for this request; the base handling already reported it.
    }
}
