/*
 * Passes the category-grouped app list from a request to the presenter's view. When the request
 * fails, it shows the presenter's cached groups instead. Both paths do nothing while the view is
 * null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceContract;

import java.util.List;

public class AppGroupByCategoryObserver extends ApiErrorSubscriber<List<AppGroupByCategory>> {
    public final ApmAllServicePresenter presenter;

    public AppGroupByCategoryObserver(ApmAllServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> t) {

        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs before the cached fallback is shown.
        super.onError(t);

        // 请求失败时展示缓存的分类应用
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
        }
    }
}
