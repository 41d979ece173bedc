/*
 * Reports the outcome of a toggle request to the presenter's view. Success shows the "toggle"
 * value from the request params, failure shows an empty string, and a null view is skipped.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.FreshContract;

import java.util.Map;

public class FreshToggleObserver  extends ApiErrorSubscriber<Object> {
    public final FreshPresenter presenter;
    public final Map params;

    public FreshToggleObserver(FreshPresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTopResult("");
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            // If the toggle key is missing, get returns null and toString throws.
            presenter.mBaseView.showTopResult(params.get("toggle").toString());
        }
    }

}
