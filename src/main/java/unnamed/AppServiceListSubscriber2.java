/*
 * Forwards the result of an app-service list request to the presenter's view. On success the view
 * gets the list, and on failure it gets an error notice; neither happens once the view is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;

import java.util.List;

public class AppServiceListSubscriber2 extends ApiClient2.Callback2<List<AppService>> {

    public final TeacherMainPresenter presenter;

    public AppServiceListSubscriber2(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AppService> appServiceList) {
        // The view may be null; the list is then dropped rather than shown.
        if(presenter.mBaseView != null){
            presenter.mBaseView.showAppServiceList(appServiceList);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(presenter.mBaseView != null){
            presenter.mBaseView.onRecommendAppServiceListError();
        }
    }
}
