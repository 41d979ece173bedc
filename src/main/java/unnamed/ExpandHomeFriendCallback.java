/*
 * Delivers a friend-status string from an API call to the expand home view. It falls back to "NO"
 * when the call fails.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class ExpandHomeFriendCallback extends ApiErrorSubscriber<String> {
    public final ExpandHomePresenter presenter;

    public ExpandHomeFriendCallback(ExpandHomePresenter expandHomePresenter) {
        super();
        this.presenter = expandHomePresenter;
    }

    @Override
    public void onNextDo(String str) {
        // If the view is detached (null), the result is dropped.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showIsFriend(str);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Base error handling runs first. The view is then given "NO" so it still gets an answer.
        super.onError(th);
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showIsFriend("NO");
        }
    }
}
