/*
 * Handles a successful request to cancel an app service as a favourite. It logs under the
 * presenter's tag, then tells the presenter's view which adapter and service were affected; both
 * were captured when the request was made.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class CancelFavoriteObserver extends ApiErrorSubscriber<Object> {
    public final FavouriteAppServicePresenter presenter;
    public final AppDragAdapter adapter;
    public final AppService appService;

    public CancelFavoriteObserver(FavouriteAppServicePresenter presenter, AppDragAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object baseResponse) {
        DebugLog.debug(presenter.TAG, "cancelFavoriteAppService");
        // When the presenter has no view attached, the success is logged but the view callback is
        // skipped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.cancelFavoriteSuccess(adapter, appService);
        }
    }
}
