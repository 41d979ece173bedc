/*
 * Receives the document-loading result for a HelpCenterTypeChildPresenter and forwards it to the
 * MVP view. Both paths first check that the view is still attached and hide the loading indicator.
 * On success, response.result goes to ResultHandler.handlePostsResult. Any exception there reaches
 * the view as showError with code -1, the same way a request failure does.
 */
package unnamed;

import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterBaseView;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

public class HelpCenterCallback2 implements BaseUseCase.UseCaseCallBack<DocumentUseCase.DocumentResponse> {

    public final HelpCenterTypeChildPresenter presenter;

    public HelpCenterCallback2(HelpCenterTypeChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DocumentUseCase.DocumentResponse response) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            try {
                IHelpCenterBaseView.ResultHandler.handlePostsResult(response.result, presenter.getMvpView());
            } catch (Exception e) {
                e.printStackTrace();
                presenter.getMvpView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String msg) {
        // If the view has detached, the error is dropped and the loading indicator is left as it
        // is.
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            presenter.getMvpView().showError(-1, msg);
        }
    }
}
