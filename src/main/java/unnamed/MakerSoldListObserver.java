/*
 * Delivers a loaded list of maker orders to the presenter's view through showMakerSellerList.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListContract;

import java.util.List;

public class MakerSoldListObserver extends ApiErrorSubscriber<List<MakerOrder>> {
    public final MakerSoldListPresenter presenter;

    public MakerSoldListObserver(MakerSoldListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<MakerOrder> makerOrders) {
        // A null mBaseView means there is no view to update, so the result is dropped instead of
        // throwing.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMakerSellerList(makerOrders);
        }
    }
}
