/*
 * Use-case callback that turns the rating request's outcome into view calls. On success it parses
 * the raw response into a Result and reports its code and message; on error it passes the error
 * message on. Both paths hide the loading indicator first and do nothing when the view is
 * detached.
 */
package unnamed;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

public class RatingResultCallback implements BaseUseCase.UseCaseCallBack<RatingUseCase.RatingResponseValue> {
    public final RatingPresenter presenter;

    public RatingResultCallback(RatingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RatingUseCase.RatingResponseValue response) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            Result result;
            try {
                // A null parse result is reported as code -1 with a fixed failure message, and a
                // parse exception as an error with code -1 and the exception's message.
                result = Result.fromJson(response.result, Object.class);
                if (result != null) {
                    presenter.getView().onLoadRatingData(result.getCode(), result.getMessage());
                } else {
                    presenter.getView().onLoadRatingData(-1, "满意度评价失败！");
                }
            } catch (Exception e) {
                e.printStackTrace();
                presenter.getView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showError(-1, errorMsg);
        }
    }
}
