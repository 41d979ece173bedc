package unnamed;

import com.belnevia.solrifen.plus.model.SendInformData;

/**
 * Hands the result of PublishNotificationPresenter's request to its view, while the view is still attached.
 */
public class SendInformCallback extends ApiClient2.Callback2<SendInformData> {
    public final PublishNotificationPresenter presenter;

    public SendInformCallback(PublishNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SendInformData data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onPublishSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onPublishError();
        }
    }
}
