/*
 * Delivers a fetched list of maker orders to the presenter's view, but only when a view is
 * attached. Errors go to the base subscriber's handling unchanged.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought.MakerBoughtListContract;

import java.util.List;

public class MakerBoughtSubscriber extends ApiErrorSubscriber<List<MakerOrder>> {
    public final MakerBoughtListPresenter presenter;

    public MakerBoughtSubscriber(MakerBoughtListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNextDo(List<MakerOrder> data) {
        // A null view means the data is dropped without notice.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMakerBuyerList(data);
        }
    }
}
