/*
 * Reports the outcome of a home-page reward to the presenter's view, and makes no view calls while
 * mBaseView is null. Success calls showReward(true, ""). An error first runs the base onError,
 * then passes false with the message stripped of every 1315, or with getApiErrorMsg otherwise.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.user.homepage.HomePageContract;

public class HomePageRewardSubscriber extends ApiErrorSubscriber<Object> {
    public final HomePagePresenter presenter;

    public HomePageRewardSubscriber(final HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            final Activity topActivity = AppActivityManager.getTopActivity();
            final String message = e.getMessage();
            if (message != null && message.contains("1315")) {
                // A 1315 message with no top activity shows nothing at all.
                if (topActivity != null) {
                    final String string = e.getMessage().replace("1315", "");
                    presenter.mBaseView.showReward(false, string);
                }
            } else {
                presenter.mBaseView.showReward(false, getApiErrorMsg(e));
            }
        }
    }

    @Override
    public void onNextDo(Object t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showReward(true, "");
        }
    }
}
