/*
 * Subscriber for the cancel-seller-order call: on success it ignores the payload and tells the
 * presenter's view which stored order id was cancelled.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class CancelSellerOrderSubscriber extends ApiErrorSubscriber<Object> {

    public final String orderId;
    public final MakerOrderDetailPresenter presenter;

    public CancelSellerOrderSubscriber(MakerOrderDetailPresenter presenter, String orderId) {

        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object o) {
        // The view can be null once detached, so the callback is skipped then.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCancelsellerOrder(orderId);
        }
    }
}
