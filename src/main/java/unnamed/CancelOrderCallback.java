/*
 * Handles a successful cancel-order response by telling the presenter's view to show the cancelled
 * order, using the order id captured when the request was made.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class CancelOrderCallback extends ApiErrorSubscriber<Object> {
    public final MakerOrderDetailPresenter presenter;
    public final String orderId;

    public CancelOrderCallback(MakerOrderDetailPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object o) {
        // If mBaseView is null, nothing is shown.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCancelBuyerOrder(orderId);
        }
    }
}
