/*
 * Delivers a grouped-app request to the presenter's view. On success the list is regrouped through
 * the presenter's buildGroupedApps. On error the base handling runs first, and then the
 * presenter's cached grouping is shown instead. Both paths return without effect when no view is
 * attached.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppGroupSubscriber3 extends ApiErrorSubscriber<List<AppGroupByCategory>> {

    public final AppServicePresenter2 presenter;

    public AppGroupSubscriber3(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> appGroups) {
        // 未关联视图时无法回调
        if (presenter.mBaseView == null) {
            return;
        }

        presenter.mBaseView
                .showAppGroupByCategoryList(presenter.buildGroupedApps(appGroups));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.mBaseView == null) {
            return;
        }

        presenter.mBaseView
                .showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
    }

}
