/*
 * Passes the score from a fetched Statistic to the TaoMyListPresenter's view, and does nothing
 * when that view is null; the statistic itself must not be null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListContract;

public class ScoreStatisticCallback extends ApiErrorSubscriber<Statistic> {
    public final TaoMyListPresenter presenter;

    public ScoreStatisticCallback(final TaoMyListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showScore(statistic.getScore());
        }
    }
}
