/*
 * Passes loaded tao categories to the presenter's view through showTaoCategory, dropping them when
 * mBaseView is null so that a missing view causes no exception.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListContract;

import java.util.List;

public class TaoCategoryObserver  extends ApiErrorSubscriber<List<TaoCategory>> {
    public final TaoListPresenter presenter;

    public TaoCategoryObserver(TaoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TaoCategory> taoCategories) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoCategory(taoCategories);
        }
    }
}
