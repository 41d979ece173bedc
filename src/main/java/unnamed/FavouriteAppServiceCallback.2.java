package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

/**
 * Delivers the favourite app list to the view; both success and failure end in
 * showFavouriteAppServiceList.
 */
public class FavouriteAppServiceCallback extends ApiErrorSubscriber<List<AppService>> {
        public final AppServicePresenter presenter;

        public FavouriteAppServiceCallback(AppServicePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Throwable e) {
            // Base error handling runs first. The cached favourites are shown only when the view
            // check returns non-null.
            super.onError(e);
            if (AppServicePresenter.checkView(presenter) != null) {
                // 若获取收藏应用列表失败，则展示缓存的收藏应用列表
                ((AppServiceContract.View) AppServicePresenter.errorView(presenter))
                        .showFavouriteAppServiceList(presenter.getCachedFavAppService());
            }
        }

        @Override
        public void onNextDo(List<AppService> appServiceList) {
            // Results are reordered by sortByCacheOf before display and dropped when there is no
            // view.
            if (AppServicePresenter.checkNextView(presenter) != null) {
                ((AppServiceContract.View) AppServicePresenter.nextView(presenter))
                        .showFavouriteAppServiceList(AppServicePresenter.sortByCacheOf(presenter, appServiceList));
            }
        }
    }
