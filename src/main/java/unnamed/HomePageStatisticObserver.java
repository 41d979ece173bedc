/*
 * After a request for HomePageActivity succeeds, reloads that user's statistics through the
 * activity's presenter and ignores the returned value.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class HomePageStatisticObserver extends ApiErrorSubscriber<Object> {

    public final HomePageActivity activity;

    public HomePageStatisticObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object o) {
        activity.presenter.getStatistic(activity.userId);
    }
}
