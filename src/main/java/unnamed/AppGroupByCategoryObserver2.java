/*
 * Delivers the category-grouped app list to the teacher service view, and on a request error shows
 * the presenter's cached grouping instead. Both paths skip delivery when the view reference is
 * null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.teacher.service.TeacherAppServiceContract;

import java.util.List;

public class AppGroupByCategoryObserver2 extends ApiErrorSubscriber<List<AppGroupByCategory>> {
    private final TeacherAppServicePresenter presenter;

    public AppGroupByCategoryObserver2(TeacherAppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAppGroupByCategoryList(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            //如果出错，拿缓存
            presenter.mBaseView
                    .showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
        }
    }
}
