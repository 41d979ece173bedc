/*
 * Success subscriber for an evaluate request: on any emitted value it tells the
 * MakerOrderDetailPresenter's view to show the evaluation result, ignoring the payload.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class EvaluateResultCallback extends ApiErrorSubscriber<Object> {

    public final MakerOrderDetailPresenter presenter;

    public EvaluateResultCallback(MakerOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object obj) {
        // A null view means the result is dropped silently.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showEvaluateResult();
        }
    }
}
