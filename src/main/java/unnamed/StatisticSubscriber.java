/*
 * Passes statistics loaded for the frequent contacts screen to the presenter's view through
 * showStatistic, and skips delivery when no view exists.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactContract;

/**
 * 获取统计数据的回调订阅者
 */
public class StatisticSubscriber extends ApiErrorSubscriber<Statistic> {
    public final FrequentContactPresenter presenter;

    public StatisticSubscriber(FrequentContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showStatistic(statistic);
        }
    }
}
