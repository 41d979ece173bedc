/*
 * On a successful response, tells the presenter's view to show the order with the stored orderId
 * as finished, skipping this when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

public class SellerOrderFinishObserver extends ApiErrorSubscriber<Object> {

    public final MakerOrderDetailPresenter presenter;
    public final String orderId;

    public SellerOrderFinishObserver(MakerOrderDetailPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFinishSellerOrder(orderId);
        }
    }
}
