/*
 * Delivers the result of a maker order detail request to the presenter's view. On success the view
 * gets the order and an empty message. On failure it gets a null order and the error's message.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerOrder;

public class MakerOrderDetailCallback extends ApiErrorSubscriber<MakerOrder> {

    private final MakerOrderDetailPresenter presenter;
    public MakerOrderDetailCallback(final MakerOrderDetailPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onNextDo(MakerOrder makerOrder) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMakerOrderDetail(makerOrder, "");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if(presenter.mBaseView!=null){
            // A null order tells the view the request failed. The message from getMessage may
            // itself be null.
            presenter.mBaseView.showMakerOrderDetail(null, t.getMessage());
        }
    }
}
