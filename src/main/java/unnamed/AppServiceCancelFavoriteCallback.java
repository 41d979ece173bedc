/*
 * Reports a successful favorite cancellation for one app service. When the request emits, it
 * writes a debug log under the presenter's tag, then calls the view's cancelFavoriteSuccess with
 * the adapter and service captured at construction.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class AppServiceCancelFavoriteCallback extends ApiErrorSubscriber<Object> {

    public final AppServicePresenter2 presenter;
    public final AppService appService;
    public final AppDragAdapter adapter;

    public AppServiceCancelFavoriteCallback(AppServicePresenter2 presenter, AppDragAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object o) {
        DebugLog.debug(presenter.TAG, "cancelFavoriteAppService 仅ampApi2有效");

        // The response can arrive after the view has detached, so it is only notified while
        // mBaseView is set.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.cancelFavoriteSuccess(adapter, appService);
        }
    }
}
