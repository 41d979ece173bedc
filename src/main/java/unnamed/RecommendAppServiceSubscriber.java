/*
 * Delivers recommended app services to the presenter's view. On success it shows the returned
 * list; on error it falls back to the presenter's cached list after the base error handling.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class RecommendAppServiceSubscriber extends ApiErrorSubscriber<List<AppService>> {

    public RecommendAppServiceSubscriber(AppServicePresenter2 presenter2) {
        this.presenter = presenter2;
    }

    public final AppServicePresenter2 presenter;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Both paths skip showing anything when mBaseView is null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(presenter.getCachedRecommendAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> response) {
        DebugLog.debug(presenter.TAG, "getRecommendAppServiceList 仅ampApi2获取数据 " + response.size());
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(response);
        }
    }
}
