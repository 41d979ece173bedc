/*
 * Handles a successful cancel-favourite request. When the response arrives, onNextDo passes the
 * adapter and service captured at construction to the presenter's view, so the view can update
 * that item.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class CancelFavoriteCallback extends ApiErrorSubscriber<Object> {

    public final AppService appService;
    public final AppDragAdapter adapter;
    public final AppServicePresenter2 presenter;

    public CancelFavoriteCallback(AppServicePresenter2 presenter,AppDragAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object o) {
        DebugLog.debug(presenter.TAG, "cancelFavoriteAppService 都有效，需要判断,ampApi2生效");
        // The view may be gone by the time the response arrives, so this check skips the callback
        // instead of failing.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.cancelFavoriteSuccess(adapter, appService);
        }
    }

}
