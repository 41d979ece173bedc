package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

/**
 * Result of saving 修改的宝贝: the saved listing on success, or the server's message on failure.
 */
public class UpdateProductCallback extends ApiErrorSubscriber<CommonResult> {
    public final TaoPublishPresenter presenter;

    public UpdateProductCallback(TaoPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CommonResult result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUpdateResult(result, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUpdateResult(null, getApiErrorMsg(e));
        }
    }
}
