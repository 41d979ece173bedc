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
        // The view may be gone when the countdown arrives; then the update is skipped.
        if (BindPhonePresenter.getBaseView3(presenter) != null) {
            ((BindPhoneContract.View) BindPhonePresenter.getBaseView4(presenter)).checkValidCodeStatus(countDown);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // super.onError always runs first; the message and failure callback reach the view only
        // while one is attached.
        if (BindPhonePresenter.getBaseView15(presenter) != null) {
            alertApiErrorMsg(BindPhonePresenter.getBaseView24(presenter), e);
            ((BindPhoneContract.View) BindPhonePresenter.getBaseView25(presenter)).sendValidCodeFail();
        }
    }
}
