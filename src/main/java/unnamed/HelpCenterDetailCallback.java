/*
 * Handles the help-center detail use-case result: hides loading, parses the JSON into a Result,
 * then shows the post on code 0 or the server's code and message otherwise.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterDetail;
import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

public class HelpCenterDetailCallback implements BaseUseCase.UseCaseCallBack<HelpCenterDetailUseCase.HelpCenterDetailResponse> {

    public final HelpCenterDetailPresenter presenter;

    public HelpCenterDetailCallback(HelpCenterDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HelpCenterDetailUseCase.HelpCenterDetailResponse response) {
        // A detached view means no UI work at all, including hiding loading.
        if (!presenter.isViewAttached()) {
            return;
        }
        this.presenter.getMvpView().hideLoading();
        try {
            Result<HelpCenterDetail> result = Result.fromJson(response.result, HelpCenterDetail.class);
            // An unparsable-to-null result ends silently after loading is hidden.
            if (result == null) {
                return;
            }
            int code = result.getCode();
            if (code == 0) {
                // Code 0 with no data or no post shows nothing and no error.
                if (result.getData() != null && result.getData().getPost() != null) {
                    presenter.getMvpView().onLoadResult(result.getData().getPost());
                }
            } else {
                presenter.getMvpView().showError(code, result.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getMvpView().showError(-1, e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getMvpView().hideLoading();
        presenter.getMvpView().showError(-1, message);
    }
}
