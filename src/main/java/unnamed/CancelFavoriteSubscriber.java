/*
 * Handles the response to a cancel-favorite request. The response body is only logged, and if the
 * presenter still has a view attached, the view is told which adapter and app service to update.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class CancelFavoriteSubscriber extends ApiErrorSubscriber<Object> {

    public final AppServicePresenter2 presenter;
    public final AppDragAdapter adapter;
    public final AppService appService;

    public CancelFavoriteSubscriber(AppServicePresenter2 presenter, AppDragAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object appServices) {
        DebugLog.debug(presenter.TAG, "cancelFavoriteAppService 仅ampApi1有效");
        // The view may be detached by the time the response arrives, so this check skips the
        // callback instead of dereferencing null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.cancelFavoriteSuccess(adapter, appService);
        }

    }

}
