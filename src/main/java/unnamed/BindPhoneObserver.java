/*
 * Receives the result of a phone-binding request and passes it to the presenter's view. A success
 * hands over the UpdateStatus. A failure first runs the base error handling, then passes the
 * message from getApiErrorMsg. Both paths skip the view when it is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UpdateStatus;

public class BindPhoneObserver extends ApiErrorSubscriber<UpdateStatus> {

    public final BindPhonePresenter presenter;

    public BindPhoneObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UpdateStatus updateStatus) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.bindDialogSuccess(updateStatus);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

        if (presenter.mBaseView != null) {
            presenter.mBaseView.bindDialogFail(getApiErrorMsg(t));
        }
    }
}
