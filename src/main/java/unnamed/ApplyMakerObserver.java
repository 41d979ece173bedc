/*
 * Delivers the result of the apply-maker request to the attached view, and does nothing when no
 * view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

public class ApplyMakerObserver extends ApiErrorSubscriber<Object> {
    public final TaoPublishPresenter presenter;

    public ApplyMakerObserver(TaoPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyMakerResult(result, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String t = e.getMessage();
        String shopId = "";
        // An error message containing 1315 is treated as carrying a shop id: every occurrence of
        // 1315 is stripped and the rest is passed on, so "13158" gives "8". Any other error passes
        // an empty shop id.
        if (t != null && t.contains("1315")) {
            shopId = t.replace("1315", "");
        }
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyMakerResult(null, shopId);
        }
    }
}
