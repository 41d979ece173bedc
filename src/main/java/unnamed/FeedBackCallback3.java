/*
 * Receives the result of a ticket feedback use case for TicketFeedBackPresenter. Only while a view
 * is attached does it hide the loading indicator and report success or an error to that view.
 */
package unnamed;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.entity.RequesterObj;
import com.kf5.sdk.ticket.mvp.usecase.TicketFeedBackCase;

//region Callback Instance
public class FeedBackCallback3 implements BaseUseCase.UseCaseCallBack<TicketFeedBackCase.b> {

    private final TicketFeedBackPresenter presenter;

    public FeedBackCallback3(TicketFeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketFeedBackCase.b response) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            try {
                // The response's result text is parsed as a Result of RequesterObj. Code 0 calls
                // createTicketSuccess, any other code is shown together with the server message,
                // and a null Result shows nothing.
                Result<RequesterObj> result = Result.fromJson(response.result, RequesterObj.class);
                if (result != null) {
                    int code = result.getCode();
                    if (code == 0) {
                        presenter.getMvpView().createTicketSuccess();
                    } else {
                        presenter.getMvpView().showError(code, result.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or from the view calls is reported as error code -1
                // with the exception's message.
                e.printStackTrace();
                presenter.getMvpView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String message) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            presenter.getMvpView().showError(-1, message);
        }
    }
}
//endregion
