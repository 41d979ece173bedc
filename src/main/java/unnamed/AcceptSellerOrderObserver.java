/*
 * Subscriber for an accept-order request: once a response item arrives, it reports the order id
 * captured at construction to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListContract;

public class AcceptSellerOrderObserver extends ApiErrorSubscriber<Object> {

    public final String orderId;
    public final MakerSoldListPresenter presenter;

    public AcceptSellerOrderObserver(MakerSoldListPresenter presenter, String orderId) {
      this.presenter = presenter;
      this.orderId = orderId;
    }

    @Override public void onNextDo(Object item) {
      // The view is skipped when none is attached.
      if (presenter.mBaseView != null) {
        presenter.mBaseView.showAcceptSellerOrder(orderId);
      }
    }
  }
