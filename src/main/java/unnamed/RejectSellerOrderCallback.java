/*
 * After a successful reject-order response, tells the presenter's view which order was rejected,
 * and skips the update when the presenter no longer has a view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class RejectSellerOrderCallback extends ApiErrorSubscriber<Object>{

    public final MakerOrderDetailPresenter presenter;
    public final String orderId;

    public RejectSellerOrderCallback(final MakerOrderDetailPresenter presenter, final String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRejectSellerOrder(orderId);
        }
    }
}
