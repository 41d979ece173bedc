/*
 * Delivers app groups, sorted by category, to the app-service view. A successful reply is logged
 * with its size and regrouped through buildGroupedApps. An error falls back to the presenter's
 * cached grouping, so the view still gets a list.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppGroupSubscriber2 extends ApiErrorSubscriber<List<AppGroupByCategory>> {
    private final AppServicePresenter2 presenter;

    public AppGroupSubscriber2(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
        }
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> appGroupList) {
        // The list must not be null, since size() is called before the view check.
        DebugLog.debug(presenter.TAG, "getAppGroupByCategoryList 仅ampApi2获取分组 " + appGroupList.size());
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(presenter.buildGroupedApps(appGroupList));
        }
    }

}
