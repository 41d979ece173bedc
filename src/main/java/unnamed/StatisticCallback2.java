/*
 * Subscriber for a home page's statistics. On success it hands them to the presenter's view if one
 * is attached; on error it shows the API error message as a toast after the base handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.user.homepage.HomePageContract;

public class StatisticCallback2 extends ApiErrorSubscriber<Statistic> {

    private final HomePagePresenter homePage;

    public StatisticCallback2(HomePagePresenter homePage){
        this.homePage = homePage;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ToastUtil.show(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(Statistic statistic) {
        if (homePage.mBaseView != null) {
            homePage.mBaseView.showStatistic(statistic);
        }
    }
}
