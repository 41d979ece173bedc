/*
 * Forwards the result of a request that yields a CountDown to the bind-phone presenter's view
 * through checkValidCodeStatus; on error it shows an alert and then calls sendValidCodeFail.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneContract;

public class BindPhoneCodeSubscriber extends ApiErrorSubscriber<CountDown> {

    public final BindPhonePresenter presenter;

    public BindPhoneCodeSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CountDown countDown) {
        // The view may be null; both callbacks then do nothing for the view.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, even when the view is null.
        super.onError(e);
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
            presenter.mBaseView.sendValidCodeFail();
        }
    }
}
