/*
 * Relays the result of an ignore request to the presenter's view: success calls onIgnoreSuccess
 * and any error calls onIgnoreFail.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailContract;

public class IgnoreObserver extends ApiClient2.Callback2<Object> {
    public final AmpNoticeDetailPresenter presenter;

    public IgnoreObserver(AmpNoticeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // mBaseView can be null when the result arrives, and in that case the result is dropped on
        // both paths.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onIgnoreSuccess();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onIgnoreFail();
        }
    }
}
