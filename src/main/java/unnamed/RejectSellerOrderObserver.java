/*
 * When a reject request succeeds, tells the sold-list view which order was rejected, using the
 * order id captured at construction. The response body is ignored, and nothing happens without a
 * view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListContract;

public class RejectSellerOrderObserver extends ApiErrorSubscriber<Object> {
    public final String orderId;
    public final MakerSoldListPresenter presenter;

    public RejectSellerOrderObserver(MakerSoldListPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRejectSellerOrder(orderId);
        }
    }
}
