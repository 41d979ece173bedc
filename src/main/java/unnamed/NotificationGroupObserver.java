/*
 * Routes the result of a group-building request to the notification view. A response goes to
 * buildGroupSuccess and an error to buildGroupError, and nothing happens while the presenter's
 * view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationContract;

public class NotificationGroupObserver extends ApiClient2.Callback2<Object> {

    public final NotificationPresenter presenter;

    public NotificationGroupObserver(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupError();
        }
    }

    @Override
    public void onSuccess(Object t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupSuccess(t);
        }
    }
}
