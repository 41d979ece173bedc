package unnamed;

import com.belnevia.solrifen.plus.model.CountDown;

public class CountDownSubscriber extends ApiErrorSubscriber<CountDown> {

    private final BindPhonePresenter presenter;

    public CountDownSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CountDown countDown) {
        if (presenter.getBaseView() != null) {
            presenter.getBaseView().checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.getBaseView() != null) {
            alertApiErrorMsg(presenter.getBaseView(), e);
            presenter.getBaseView().sendValidCodeFail();
        }

    }
}
