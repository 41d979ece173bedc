package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppGroupSubscriber3 extends ApiErrorSubscriber<List<AppGroupByCategory>> {

    public final AppServicePresenter2 presenter;

    public AppGroupSubscriber3(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the groups built from the response, and only while a view is attached.
     */
    @Override
    public void onNextDo(List<AppGroupByCategory> appGroups) {
        // 未关联视图时无法回调
        if (AppServicePresenter2.peekViewOnNext(presenter) == null) {
            return;
        }

        ((AppServiceContract.View) AppServicePresenter2.getRootView2(presenter))
                .showAppGroupByCategoryList(AppServicePresenter2.buildGroupedAppsOf(presenter, appGroups));
    }

    @Override
    public void onError(Throwable e) {
        // On error, the base handling runs first.
        super.onError(e);

        if (AppServicePresenter2.peekViewOnError(presenter) == null) {
            return;
        }

        ((AppServiceContract.View) AppServicePresenter2.getCurrentView2(presenter))
                .showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
    }

}
