/*
 * Submits a rating. It requires an attached view, shows loading, wraps the parameters as request
 * values, sets a result callback bound to this presenter, then runs the use case.
 */
package unnamed;

import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.ticket.mvp.presenter.IRatingPresenter;
import com.kf5.sdk.ticket.mvp.view.IRatingView;

import java.util.Map;

public class RatingPresenter extends BasePresenter<IRatingView> implements IRatingPresenter {
    public final RatingUseCase task;

    public RatingPresenter(RatingUseCase task) {

        this.task = task;
    }

    @Override
    public void rating(Map<String, String> params) {
        checkViewAttached();
        getMvpView().showLoading("");
        RatingUseCase.RatingRequestValues requestValues = new RatingUseCase.RatingRequestValues(params);
        // The request values and the callback are set before run is called.
        task.setRequestValues(requestValues);
        task.setCallback(new RatingResultCallback(this));
        task.run();

    }

}
