/*
 * Subscriber that hands a loaded category list to the view through showCategoryTaoList.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListContract;

import java.util.List;

public class TaoCategoryListSubscriber extends ApiErrorSubscriber<List<TodayTao>> {

    public final TaoCategoryPresenter presenter;

    public TaoCategoryListSubscriber(TaoCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TodayTao> list) {
        // When the presenter has no view the list is simply dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCategoryTaoList(list);
        } // end if
    } // end onNextDo
}
