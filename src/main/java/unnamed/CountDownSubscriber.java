/*
 * Passes a CountDown result from an API call to the bind-phone presenter's view. On failure it
 * shows the API error message and tells the view that sending the code failed.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CountDown;

public class CountDownSubscriber extends ApiErrorSubscriber<CountDown> {

    private final BindPhonePresenter presenter;

    public CountDownSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CountDown countDown) {
        // The view can be null, so each callback checks it before any use.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, whether or not a view is attached.
        super.onError(e);

        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
            presenter.mBaseView.sendValidCodeFail();
        }

    }
}
