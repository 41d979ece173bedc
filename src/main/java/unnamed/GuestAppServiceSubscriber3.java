package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class GuestAppServiceSubscriber3 extends ApiErrorSubscriber<List<AppService>> {
    public final AppServicePresenter presenter;

    public GuestAppServiceSubscriber3(AppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (AppServicePresenter.getQueryView(presenter) != null) {
            ((AppServiceContract.View) AppServicePresenter.getRecommendView(presenter))
                    .showGuestAppServiceList(presenter.getCachedGuestAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> response) {
        // The response must be non-null, since its size is logged before any view check.
        DebugLog.debug(AppServicePresenter.getTag(presenter), "getGuestAppServiceList 获取数据 " + response.size());
        if (AppServicePresenter.getOpenView(presenter) != null) {
            ((AppServiceContract.View) AppServicePresenter.getPageView(presenter)).showGuestAppServiceList(response);
        }
    }
}
