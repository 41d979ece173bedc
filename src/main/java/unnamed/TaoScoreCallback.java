/*
 * After a successful score request, shows the statistic's score in the presenter's view if a view
 * is still attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;

/**
 * 获取广场评分成功后，展示结果
 */
public class TaoScoreCallback extends ApiErrorSubscriber<Statistic> {

    public final TaoDetailPresenter presenter;

    public TaoScoreCallback(TaoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showScore(statistic.getScore());
        }
    }
}
