/*
 * Forwards the verification-code countdown result to the bind-phone view; on error it alerts the
 * API error message and reports the send failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CountDown;

public class ValidCodeCountDownSubscriber extends ApiErrorSubscriber<CountDown> {

    private final BindPhonePresenter presenter;

    public ValidCodeCountDownSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CountDown countDown) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs even when the view is gone; the alert and the failure
        // callback need a non-null view.
        super.onError(e);
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
            presenter.mBaseView.sendValidCodeFail();
        }
    }
}
