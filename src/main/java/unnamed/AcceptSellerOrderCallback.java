/*
 * Once the seller-order request succeeds, tells the attached order-detail view to show the
 * accepted state for the order id captured at construction, ignoring the response payload.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class AcceptSellerOrderCallback extends ApiErrorSubscriber<Object> {

    public final MakerOrderDetailPresenter presenter;
    public final String sellerOrderId;

    public AcceptSellerOrderCallback(MakerOrderDetailPresenter presenter, String sellerOrderId) {
        this.presenter = presenter;
        this.sellerOrderId = sellerOrderId;
    }

    @Override
    public void onNextDo(Object o) {
        // The view can be null once detached, and then the result is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAcceptSellerOrder(sellerOrderId);
        }
    }
}
