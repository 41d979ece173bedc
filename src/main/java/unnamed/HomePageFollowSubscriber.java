/*
 * Handles the result of a follow request for a home page by updating the focus state on the
 * presenter's view. On success it passes along the request's "toggle" parameter, and on error it
 * resets focus and shows the API error message as a toast.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageContract;

import java.util.Map;

public class HomePageFollowSubscriber extends ApiErrorSubscriber<Object> {

    public final HomePagePresenter presenter;
    public final Map params;

    public HomePageFollowSubscriber(HomePagePresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }


    @Override
    public void onError(Throwable throwable) {
        // The parent handler runs before the view is reset, and the toast is shown even when no
        // view is attached.
        super.onError(throwable);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFocus(false, "");
        }

        ToastUtil.show(getApiErrorMsg(throwable));
    }

    @Override
    public void onNextDo(Object obj) {
        if (presenter.mBaseView != null) {
            // The value is cast to String, so a non-String "toggle" entry throws. A missing one
            // passes null.
            presenter.mBaseView.showFocus(true, (String) params.get("toggle"));
        }

    }
}
