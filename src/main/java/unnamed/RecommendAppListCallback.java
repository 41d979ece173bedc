package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.plus.model.HomeApp;

import java.util.ArrayList;
import java.util.List;

public class RecommendAppListCallback extends ApiErrorSubscriber<List<HomeApp>> {

    public final RecommendPresenter presenter;

    public RecommendAppListCallback(RecommendPresenter recommendPresenter) {
        presenter = recommendPresenter;
    }

    @Override
    public void onNextDo(List<HomeApp> appList) {
        // mBaseView may be null, so it is checked before every call.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppList(appList);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mBaseView != null) {
            // After the base class handles the error, the view still receives an empty list rather
            // than nothing.
            presenter.mBaseView.showAppList(new ArrayList<HomeApp>());
        }
    }
}
