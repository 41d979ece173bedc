package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

public class VisitorStatisticSubscriber extends ApiErrorSubscriber<Statistic> {
    public final VisitorPresenter presenter;

    public VisitorStatisticSubscriber(VisitorPresenter visitorPresenter) {
        this.presenter = visitorPresenter;
    }

    /**
     * Shows the statistic on the base view, or drops the result if the view has already detached.
     */
    @Override
    public void onNextDo(Statistic statistic) {
        if (this.presenter.mBaseView == null) {
            return;
        }
        this.presenter.mBaseView.showStatistic(statistic);
    }
}
