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
        super.onError(e);
        // Each time, the view is peeked before it is fetched, so a detached view is skipped. On
        // error the cached favourites are shown instead.
        if(AppServicePresenter2.peekViewOnError(presenter) != null){
            ((AppServiceContract.View) AppServicePresenter2.getViewOnError(presenter)).showFavouriteAppServiceList(presenter.getCachedFavAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> appServices) {
        DebugLog.debug(AppServicePresenter2.getTag(presenter), "getFavouriteAppServiceList 仅ampApi2获取数据 " + appServices.size());
        if(AppServicePresenter2.peekViewOnNext(presenter) != null){
            ((AppServiceContract.View) AppServicePresenter2.getViewOnNext(presenter)).showFavouriteAppServiceList(AppServicePresenter2.sortByCacheOf(presenter, appServices));
        }
    }
}
