/*
 * Delivers the guest app service list to the favourite-service presenter's view and logs the item
 * count. On failure it shows the presenter's cached guest list instead, so the view is filled
 * either way. Both paths skip the view once it has been detached.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class GuestAppServiceSubscriber3 extends ApiErrorSubscriber<List<AppService>> {
    public final FavouriteAppServicePresenter presenter;

    public GuestAppServiceSubscriber3(FavouriteAppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView
                    .showGuestAppServiceList(presenter.getCachedGuestAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> response) {
        DebugLog.debug(presenter.TAG, "getGuestAppServiceList 获取数据 " + response.size());
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showGuestAppServiceList(response);
        }
    }
}
