package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class FavouriteAppServiceCallback extends ApiErrorSubscriber<List<AppService>> {

    private final AppServicePresenter2 presenter;

    public FavouriteAppServiceCallback(AppServicePresenter2 presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The parent's error handling runs first, then the view still gets the cached favourites
        // instead of nothing.
        super.onError(e);
        if(presenter.mBaseView != null){
            presenter.mBaseView.showFavouriteAppServiceList(presenter.getCachedFavAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> appServices) {
        DebugLog.debug(presenter.TAG, "getFavouriteAppServiceList 仅ampApi2获取数据 " + appServices.size());
        // Both paths skip the view when mBaseView is null, since the callback can fire after the
        // view is gone.
        if(presenter.mBaseView != null){
            presenter.mBaseView.showFavouriteAppServiceList(presenter.sortByCache(appServices));
        }
    }
}
