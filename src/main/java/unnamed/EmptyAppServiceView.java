/*
 * Implements the app service view contract with empty methods, keeping only the toast display
 * inherited from ToastMessageView. A presenter can call any of these callbacks on it safely
 * without any screen updating.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

import java.util.List;

/**
 * Every contract callback below is an empty body. Data passed in, including lists and adapters, is
 * ignored unless a subclass overrides the method.
 */
public class EmptyAppServiceView extends ToastMessageView implements AppServiceContract.View {

    @Override
    public void showAppGroupByCategoryList(List<AppGroupByCategory> list) {

    }

    @Override
    public void showServiceDisplay(String display) {
    }

    @Override
    public void showGuestAppServiceList(List<AppService> appServices) {

    }

    @Override
    public void showFavouriteAppServiceList(List<AppService> appServices) {

    }

    @Override
    public void showTenantNews(List<FreshItem> newsList) {

    }

    @Override
    public void showRecommendAppServiceList(List<AppService> serviceList) {

    }

    /**
     * Neither favourite callback touches the adapter it receives, so no grid or drag list is
     * refreshed from here.
     */
    @Override
    public void favoriteSuccess(AppGridViewAdapter adapter, AppService appService) {

    }

    @Override
    public void cancelFavoriteSuccess(AppDragAdapter adapter, AppService appService) {

    }

    /**
     * The posters list is marked nullable, and an empty body accepts null without any check.
     */
    @Override
    public void showServiceBanner(@Nullable List<Poster> posters) {

    }
}
