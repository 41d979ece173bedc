/*
 * Handles the outcome of a help-center request for a presenter and picks how to parse a success by
 * the request type it was built with. Nothing happens unless the presenter still has an attached
 * view. When it does, loading is hidden first. DEFAULT results then go to the presenter's
 * parseResponse, and SEARCH results go to the posts result handler. Parse failures and request
 * errors both end in showError with code -1.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterBaseView;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

public class HelpCenterCallback3 implements BaseUseCase.UseCaseCallBack<HelpCenterTypeUseCase.HelpCenterResponseValue> {
    public final HelpCenterTypePresenterImpl presenter;
    public final HelpCenterRequestType type;

    public HelpCenterCallback3(HelpCenterTypePresenterImpl presenterImpl, HelpCenterRequestType type) {
        this.presenter = presenterImpl;
        this.type = type;
    }

    @Override
    public void onSuccess(HelpCenterTypeUseCase.HelpCenterResponseValue responseValue) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            try {
                // Any type other than DEFAULT or SEARCH only hides the loading indicator.
                switch (type) {
                    case DEFAULT:
                        HelpCenterTypePresenterImpl.parseResponse(presenter, responseValue.result);
                        break;
                    case SEARCH:
                        IHelpCenterBaseView.ResultHandler.handlePostsResult(responseValue.result, presenter.getMvpView());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                presenter.getMvpView().showError(-1, e.getMessage());
            }
        }

    }

    @Override
    public void onError(String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            presenter.getMvpView().showError(-1, errorMsg);
        }

    }
}
