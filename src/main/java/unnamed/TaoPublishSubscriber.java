/*
 * Passes the publish request's result, or a cleaned error message, to the presenter's view, and
 * does nothing when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

public class TaoPublishSubscriber extends ApiErrorSubscriber<CommonResult> {

    public final TaoPublishPresenter presenter;

    public TaoPublishSubscriber(TaoPublishPresenter taoPublishPresenter) {
        super();
        this.presenter = taoPublishPresenter;
    }


    @Override
    public void onNextDo(CommonResult commonResult) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPublishResult(commonResult, "");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        String error = "";
        String message = throwable.getMessage();
        // Messages containing "1315" have every occurrence removed, so "1315Title too long" shows
        // as "Title too long"; any other message, or none, reports an empty error.
        if (message != null && message.contains("1315")) {
            error = message.replace("1315", "");
        }

        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPublishResult(null, error);
        }
    }

}
