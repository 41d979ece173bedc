/*
 * Handles the app group request for AppServicePresenter2. On success it shows groups built by the
 * presenter; on failure it shows the presenter's cached groups instead. Both paths do nothing when
 * the view is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppGroupSubscriber extends ApiErrorSubscriber<List<AppGroupByCategory>> {
    public final AppServicePresenter2 presenter;

    public AppGroupSubscriber(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first, then the cached list stands in for the failed
        // result.
        super.onError(t);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(
                    presenter.getCachedGroupByCategory());
        }
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> groups) {
        DebugLog.debug(presenter.TAG
                , "getAppGroupByCategoryList 仅ampApi1获取分组 " + groups.size());

        boolean isViewActive = presenter.mBaseView != null;
        if (isViewActive) {
            presenter.mBaseView.showAppGroupByCategoryList(
                    presenter.buildGroupedApps(groups));
        }
    }
}
