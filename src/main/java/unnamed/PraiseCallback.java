/*
 * Handles the reply to a praise request: success tells the view the result using the toggle value
 * given at creation, and failure shows the API error on the view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

public class PraiseCallback extends ApiErrorSubscriber<Object> {
    public final TaoDetailPresenter presenter;
    public final String toggle;

    public PraiseCallback(TaoDetailPresenter presenter, String toggle) {
        this.presenter = presenter;
        this.toggle = toggle;
    }

    @Override
    public void onError(Throwable ex) {
        alertApiErrorMsg(this.presenter.mBaseView, ex);
    }

    @Override
    public void onNextDo(Object response) {
        this.presenter.mBaseView.showPraiseResult(this.toggle);
    }
}
