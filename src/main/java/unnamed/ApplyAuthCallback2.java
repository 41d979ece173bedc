/*
 * Reports a successful auth application for the list item at position to the presenter's view;
 * failures are dropped without notice.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.NotiUnReadUserContract;

public class ApplyAuthCallback2 extends ApiClient2.Callback2<Object> {

    public final NotiUnReadUserPresenter presenter;
    public final int position;

    public ApplyAuthCallback2(NotiUnReadUserPresenter notiUnReadUserPresenter, int position) {
        presenter = notiUnReadUserPresenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(Object object) {
        // The view reference may be null; the update is then skipped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onApplyAuthSuccess(position);
        }
    }
}
