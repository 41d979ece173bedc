/*
 * Delivers a loaded TodayTao list to the presenter's view through showTaoList; when mBaseView is
 * null, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

public class TaoListSubscriber extends ApiErrorSubscriber<List<TodayTao>> {

    public final RecommendPresenter presenter;

    public TaoListSubscriber(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TodayTao> todayTao) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoList(todayTao);
        }
    }
}
