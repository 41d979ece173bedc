/*
 * Subscriber that passes the fetched expand-home data to the presenter's view for display.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class ExpandHomeObserver extends ApiErrorSubscriber<ExpandHomeBean> {
    public final ExpandHomePresenter presenter;

    public ExpandHomeObserver(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ExpandHomeBean expandHomeBean) {
        // Skips the update when the presenter has no view, so a late response is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserInfoById(expandHomeBean);
        }
    }
}
