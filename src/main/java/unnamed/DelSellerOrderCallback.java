/*
 * Handles the reply to a seller-order request by passing the order id that was stored at
 * construction to the view's showDelSellerOrder. The response body is ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class DelSellerOrderCallback extends ApiErrorSubscriber<Object>{
    public final MakerOrderDetailPresenter presenter;

    public final String orderId;

    public DelSellerOrderCallback(MakerOrderDetailPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object response) {
        // Skipped when the presenter has no view.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelSellerOrder(orderId);
        }
    }
}
