/*
 * Passes user statistics from an API call to the head wear view when one is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

public class HeadWearStatisticCallback extends ApiErrorSubscriber<Statistic> {
    public final HeadWearPresenter presenter;

    public HeadWearStatisticCallback(HeadWearPresenter headWearPresenter) {
        super();
        this.presenter = headWearPresenter;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        // When the view is null, the statistic is dropped with no other effect.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showUserStatics(statistic);
        }
    }
}
