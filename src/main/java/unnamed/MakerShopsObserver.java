/*
 * Hands the maker card from a successful request to the list view's maker-shops display, and does
 * nothing when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListContract;

public class MakerShopsObserver extends ApiErrorSubscriber<MakerCard> {
    public final TaoListPresenter presenter;

    public MakerShopsObserver(TaoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(MakerCard result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMakerShops(result);
        }
    }
}
