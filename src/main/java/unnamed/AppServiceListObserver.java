/*
 * Subscriber for the app-service list request that gives the presenter's view either the fetched
 * list or, on failure, the presenter's cached guest list.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppServiceListObserver extends ApiErrorSubscriber<List<AppService>> {

    public final AppServicePresenter2 presenter;

    public AppServiceListObserver(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Runs the base error handling first, then falls back to the cached list so the view still
        // gets something to show.
        super.onError(e);
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showGuestAppServiceList(presenter.getCachedGuestAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> appServices) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showGuestAppServiceList(appServices);
        }
    }
}
