/*
 * Reports the result of a conceal update to the home page view, doing nothing when no view is
 * attached.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageContract;

public class HomePageConcealCallback extends ApiErrorSubscriber<Object> {
    public final HomePagePresenter presenter;

    public HomePageConcealCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only an error whose message equals this exact code string, with case ignored, shows the
        // balance message; other errors get only the base handling.
        if ("1601,coin_not_sufficient_funds".equalsIgnoreCase(e.getMessage())
                && presenter.mBaseView != null) {
            presenter.mBaseView
                    .isUpdateConcealFail("今币余额不足，快去赚取今币吧");
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.isUpdateConcealSucess();
        }
    }
}
