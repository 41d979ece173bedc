/*
 * Delivers the recommended app service list to AppServicePresenter2's view. A successful load
 * shows the fetched list, and a failure falls back to the presenter's cached list. Both paths
 * first check that the view is present.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class RecommendAppServiceObserver extends ApiErrorSubscriber<List<AppService>> {

    public final AppServicePresenter2 presenter;

    public RecommendAppServiceObserver(AppServicePresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error is handled by the superclass first; with a null view, the cached list is not
        // shown either.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(presenter.getCachedRecommendAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> appServices) {
        DebugLog.debug(presenter.TAG, "getRecommendAppServiceList 仅ampApi1获取数据 " + appServices.size());
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(appServices);
        }
    }
}
