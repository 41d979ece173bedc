/*
 * Subscriber that passes the fetched head-wear data to the presenter's view for display.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.HeadWearBean;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

public class HeadWearObserver extends ApiErrorSubscriber<HeadWearBean> {
    public final HeadWearPresenter presenter;

    public HeadWearObserver(HeadWearPresenter headWearPresenter) {
        this.presenter = headWearPresenter;
    }

    @Override
    public void onNextDo(HeadWearBean headWearBean) {
        // Skips the update when the presenter has no view, so a late response is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showHeadWearInfo(headWearBean);
        }
    }
}
