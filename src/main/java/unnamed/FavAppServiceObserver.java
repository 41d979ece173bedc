/*
 * Observer for the favourite app service list. On success it logs the count and shows the list
 * after passing it through the presenter's sortFavoritesFirst. On failure it runs the base error
 * handling and then shows the presenter's cached favourites. Both paths skip the view update when
 * the presenter's view is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class FavAppServiceObserver extends ApiErrorSubscriber<List<AppService>> {
    public final FavouriteAppServicePresenter presenter;

    public FavAppServiceObserver(FavouriteAppServicePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFavouriteAppServiceList(presenter.getCachedFavAppService());
        }
    }

    @Override
    public void onNextDo(List<AppService> list) {
        DebugLog.debug(presenter.TAG, "getFavouriteAppServiceList 获取数据 " + list.size());
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFavouriteAppServiceList(presenter.sortFavoritesFirst(list));
        }
    }
}
