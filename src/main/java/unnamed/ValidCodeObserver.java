/*
 * Receives the result of a verification-code request for the multi-login presenter. A success
 * forwards the CountDown to the view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CountDown;

public class ValidCodeObserver extends ApiErrorSubscriber<CountDown> {

    public final MultiLoginPresenter presenter;

    public ValidCodeObserver(MultiLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CountDown countDown) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

        // The error alert is shown before sendValidCodeFail, after the base handler has run. Both
        // are skipped when there is no view.
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, t);

            presenter.mBaseView.sendValidCodeFail();
        }
    }
}
