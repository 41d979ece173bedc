package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

/**
 * The recommended apps of the service tab: a failed load shows the cached recommendations.
 */
public class RecommendListCallback extends ApiErrorSubscriber<List<AppService>> {
    public final FavouriteAppServicePresenter presenter;

    public RecommendListCallback(FavouriteAppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(presenter.getCachedRecommendAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> appServices) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendAppServiceList(appServices);
        }
    }
}
