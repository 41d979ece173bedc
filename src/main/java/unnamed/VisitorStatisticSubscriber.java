package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

public class VisitorStatisticSubscriber extends ApiErrorSubscriber<Statistic> {
    public final VisitorPresenter presenter;

    public VisitorStatisticSubscriber(VisitorPresenter visitorPresenter) {
        this.presenter = visitorPresenter;
    }

    /**
     * Casts the base view without a null check, so the view must still be attached when the result
     * arrives.
     */
    @Override
    public void onNextDo(Statistic statistic) {
        ((VisitorContract.View) this.presenter.mBaseView).showStatistic(statistic);
    }
}
