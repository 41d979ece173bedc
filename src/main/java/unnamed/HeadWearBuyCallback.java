package unnamed;

import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

/**
 * Reports buying a head wear to the view as a boolean; the response body is ignored.
 */
public class HeadWearBuyCallback extends ApiErrorSubscriber<Object> {
    public final HeadWearPresenter presenter;

    public HeadWearBuyCallback(HeadWearPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBuyheadWearResult(false);
        }
    }

    @Override
    public void onNextDo(Object object) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBuyheadWearResult(true);
        }
    }
}
