/*
 * Passes a help-center use case result to the presenter's view, choosing the handler by the
 * request type fixed at construction.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterBaseView;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

public class HelpCenterCallback implements BaseUseCase.UseCaseCallBack<HelpCenterUseCase.HelpCenterResponse> {
    public final HelpCenterPresenter presenter;
    public final HelpCenterRequestType requestType;

    public HelpCenterCallback(HelpCenterPresenter presenter, HelpCenterRequestType requestType) {
        this.presenter = presenter;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(HelpCenterUseCase.HelpCenterResponse result) {
        // Results that arrive after the view has detached are dropped, so no view call is made
        // then.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoading();
        try {
            // Only DEFAULT and SEARCH are handled; for any other type, loading is hidden and
            // nothing else happens.
            switch (requestType) {
                case DEFAULT:
                    HelpCenterPresenter.handleResult(presenter, result.result);
                    break;
                case SEARCH:
                    IHelpCenterBaseView.ResultHandler.handlePostsResult(result.result, presenter.getView());
                    break;
            }
        } catch (Exception e) {
            // A failure while handling the result is shown as an error with code -1 and the
            // exception's message.
            e.printStackTrace();
            presenter.getView().showError(-1, e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        // As in onSuccess, a detached view gets nothing; otherwise the error string is shown with
        // code -1.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoading();
        presenter.getView().showError(-1, error);
    }
}
