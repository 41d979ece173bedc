/*
 * Reports a head wear update to the view as a boolean. A response gives true, an error gives false
 * after the base error handling runs, and nothing is reported when the presenter has no view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

public class HeadWearUpdateSubscriber extends ApiErrorSubscriber<Object> {

    public final HeadWearPresenter presenter;

    public HeadWearUpdateSubscriber(HeadWearPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null){
            presenter.mBaseView.showUpdateResult(false);
        }

    }

    @Override
    public void onNextDo(Object object) {
        if (presenter.mBaseView != null){
            presenter.mBaseView.showUpdateResult(true);
        }
    }



}
