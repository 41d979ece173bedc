package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.user.homepage.HomePageContract;

public class HomePageRewardSubscriber extends BaseObserver<Object> {
    public final HomePagePresenter presenter;

    public HomePageRewardSubscriber(final HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first; the outcome is shown only when a view is present.
        super.onError(e);
        if (HomePagePresenter.getBaseViewP(presenter) != null) {
            final Activity topActivity = AppActivityManager.getTopActivity();
            final String message = e.getMessage();
            if (message != null && message.contains("1315")) {
                if (topActivity != null) {
                    // Strips every 1315, so "x1315y" becomes "xy"; nothing shows without a top
                    // activity.
                    final String string = e.getMessage().replace("1315", "");
                    ((HomePageContract.View) HomePagePresenter.getBaseViewB(presenter)).showReward(false, string);
                }
            } else {
                ((HomePageContract.View) HomePagePresenter.getBaseViewC(presenter)).showReward(false, getApiErrorMsg(e));
            }
        }
    }

    @Override
    public void onNextDo(Object t) {
        // Success is shown with an empty message, only when a view is present.
        if (HomePagePresenter.getBaseViewA(presenter) != null) {
            ((HomePageContract.View) HomePagePresenter.getBaseViewD(presenter)).showReward(true, "");
        }
    }
}
