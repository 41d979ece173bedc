/*
 * Feeds the guest app-service list to the presenter's view. On success the fetched list is shown
 * directly; on failure the view gets the presenter's cached guest list instead. Neither branch
 * does anything when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class GuestAppServiceSubscriber2 extends ApiErrorSubscriber<List<AppService>> {
    public final AppServicePresenter2 presenter;

    public GuestAppServiceSubscriber2(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.mBaseView != null) {
            presenter.mBaseView.showGuestAppServiceList(presenter.getCachedGuestAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> data) {
        DebugLog.debug(presenter.TAG, "getGuestAppServiceList 仅ampApi2获取数据 " + data.size());
        //接口请求成功后，直接使用这部分数据
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showGuestAppServiceList(data);
        }
    }
}
