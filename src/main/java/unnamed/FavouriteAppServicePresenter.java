/*
 * Presenter for the app-service screen that loads favourite, guest, recommended and category app
 * lists through the open API and keeps a fastjson copy of each in a local cache through
 * CacheFactory. Each list request that has a fallback emits the matching cached list, wrapped in a
 * WrapperAmp, if the request errors, so the subscriber gets cached data instead of an error. The
 * favourite, recommend and category lists are cached per user id, while the guest list is cached
 * per tenant id. Saving favourites rewrites that cache, posts CacheFavAppServiceEvent on EventBus,
 * then reports the comma-joined app ids to the server.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;
import com.belnevia.solrifen.user.bean.event.CacheFavAppServiceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteAppServicePresenter extends BasePresenter2<AppServiceContract.View> implements AppServiceContract.Presenter {
    public String TAG = "AppServicePresenterOpen";

    /**
     * Only sets the inherited view field. The API fields and request helpers used below are not
     * declared in this class.
     */
    public FavouriteAppServicePresenter(@NonNull AppServiceContract.View view) {
        this.mBaseView = view;
    }


    @Override
    public void getFavouriteAppServiceList() {
        final String url = "app/favorite/list";
        // The fallback list is read from the cache when this method is called, before the request
        // runs, because Java evaluates the argument to onErrorReturnItem eagerly.
        makeAmpRequest(url,
                mBaseOpenApi.getStoreAppServiceList(ApiClient2.getAuthCookieMap()).onErrorReturnItem(new WrapperAmp<>(getCachedFavAppService())),
                new FavAppServiceObserver(FavouriteAppServicePresenter.this));
    }

    /**
     * Puts the services found in the cached favourites first, in cached order, then the rest of
     * data in its own order. For example, cache [B, A] and data [A, C, B] give [B, A, C]. The
     * added elements are data's own instances, looked up by appId. If either list is empty, data
     * is returned unchanged.
     */
    public final List<AppService> sortFavoritesFirst(List<AppService> data) {
        DebugLog.debug(TAG, "通过缓存排序");
        //通过缓存排序
        List<AppService> appServices = getCachedFavAppService();
        if (data.size() > 0 && appServices.size() > 0) {
            List<AppService> result = new ArrayList<>();
            for (AppService cache : appServices) {
                // Membership here relies on AppService.equals. The result check keeps a service
                // listed twice in the cache from being added twice.
                if (data.contains(cache) && !result.contains(cache))
                    result.add(findEqualService(data, cache));
            }
            for (AppService append : data) {
                if (!result.contains(append)) result.add(append);
            }
            data = result;
        }
        return data;
    }

    /**
     * Scans the list in order, comparing appId without regard to case, and returns the first match
     * or null if nothing matches.
     */
    public final AppService findEqualService(List<AppService> data, AppService appService) {
        for (AppService appService1 : data)
            if (appService1.appId.equalsIgnoreCase(appService.appId))
                return appService1;
        return null;
    }


    @Override
    public void getServiceBannerPoster() {
        makeRequest(mBaseUserApi.getPosterList("CAMPUS"), new ServiceBannerPosterSubscriber(this));
    }

    @Override
    public void getServiceDisplay() {
        // Does nothing when there is no view. Without tenant info the view is still called, with a
        // null store URL.
        if (mBaseView != null) {
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            if (tenantInfo != null) {
                mBaseView.showServiceDisplay(tenantInfo.appStoreUrl);
            } else {
                mBaseView.showServiceDisplay(null);
            }
        }
    }

    @Override
    public void getAppGroupByCategoryList(boolean hasLogin) {//分类列表
        // The boolean chooses both the path and the API call. In both cases the cached categories
        // are the fallback on error.
        final String url = hasLogin ? "app/new/guestAppListGroupByCategory" : "app/userAppListGroupByCategory";
        makeAmpRequest(url,
                (hasLogin ? mBaseOpenApi.getGuestAppGroupByCategoryList(ApiClient2.getAuthCookieMap())
                        : mBaseOpenApi.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap())).onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory())),
                new AppGroupSubscriber4(FavouriteAppServicePresenter.this));
    }

    @Override
    public void saveFavAppPosition(List<AppService> data, String url) {
        // Delegates to cacheFavAppService, which also notifies subscribers and reports the new
        // order to the server.
        cacheFavAppService(data);
    }

    @Override
    public void favoriteAppService(AppGridViewAdapter adapter, AppService service) {
        // This overload takes no path. The subscriber gets this presenter, the adapter and the
        // service, so it can update the grid once the call completes.
        makeAmpRequest(mBaseOpenApi.favoriteAppService(ApiClient2.getAuthCookieMap(), service.getAppId(), service.fromPlatformType),
                new FavoriteAppSubscriber(FavouriteAppServicePresenter.this, adapter, service));
    }

    /**
     * 直接更新缓存
     */
    @Override
    public void cacheFavAppService(List<AppService> data) {
        // The key is the user id followed by app_favor, the same key getCachedFavAppService reads,
        // so the two must be changed together.
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_favor", String.class, JSON.toJSONString(data));
        DebugLog.debug(TAG, "发送CacheFavAppServiceEvent，通知刷新");
        // The event is posted after the cache write, so any receiver that reloads the cache sees
        // the new list.
        EventBus.getDefault().post(new CacheFavAppServiceEvent());
        StringBuilder stringBuilder = new StringBuilder();
        for (AppService appService : data) {
            stringBuilder.append(appService.getAppId()).append(",");
        }
        String params;
        // An empty list appends nothing, so params stays empty. Otherwise the trailing comma is
        // cut, so ids a1 and a2 give a1,a2.
        if (TextUtils.isEmpty(stringBuilder)) {
            params = "";
        } else {
            params = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        reportFavAppService(params);
    }

    @Override
    public void reportFavAppService(String params) {
        // The result goes to a FeedSubscriber, and no cached state is changed here.
        makeAmpRequest(mBaseOpenApi.reportFavAppService(ApiClient2.getAuthCookieMap(), params),
                new FeedSubscriber(FavouriteAppServicePresenter.this));

    }

    @Override
    public void getGuestAppServiceList() {//访客模式
        makeAmpRequest("app/guestAppList.json",
                mBaseOpenApi.getGuestAppServiceList(ApiClient2.getAuthCookieMap()).onErrorReturnItem(new WrapperAmp<>(getCachedGuestAppService())),
                new GuestAppServiceSubscriber3(FavouriteAppServicePresenter.this));
    }

    @Override
    public List<AppService> getCachedFavAppService() {
        // A missing or empty cache value gives a new empty list rather than null, so the error
        // fallbacks and sortFavoritesFirst get a list they can check by size.
        String favCacheKey = SystemManager.getInstance().getUserId() + "app_favor";
        String cache = CacheFactory.loadSpCache(favCacheKey, String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            List<AppService> clist = JSON.parseArray(cache, AppService.class);
            DebugLog.debug(TAG, "getCachedFavAppService key=" + favCacheKey + "\n" + clist);
            return clist;
        }
        DebugLog.debug(TAG, "getCachedFavAppService key=" + favCacheKey + ",无数据");
        return new ArrayList<>(0);
    }

    @Override
    public void cacheGuestAppService(List<AppService> data) {
        // Keyed by tenant id rather than user id, so every user of the same tenant on this device
        // reads the same guest list.
        CacheFactory.refresSpCache(SystemManager.getInstance().getTenantId() + "app_guest", String.class, JSON.toJSONString(data));
    }

    @Override
    public List<AppService> getCachedGuestAppService() {
        String cache = CacheFactory.loadSpCache(SystemManager.getInstance().getTenantId() + "app_guest", String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            List<AppService> clist = JSON.parseArray(cache, AppService.class);
            return clist;
        }
        return new ArrayList<>(0);
    }

    /***
     * 学校新闻
     */
    @Override
    public void getTenantNews() {
        // Uses makeRequest on the user API and has no cache fallback, unlike the app list
        // requests.
        makeRequest(mBaseUserApi.getTenantRecommendList(0L, 0L, 10), new TenantNewsCallback(this));
    }

    @Override
    public void getRecommendAppServiceList() {
        makeAmpRequest("app/recommendAppList",
                mBaseOpenApi.getRecommendAppServiceList(ApiClient2.getAuthCookieMap()).onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService())),
                new RecommendListCallback(FavouriteAppServicePresenter.this));

    }

    @Override
    public void cacheGroupByCategory(List<AppGroupByCategory> data) {
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_service_label", String.class, JSON.toJSONString(data));
    }

    @Override
    public List<AppGroupByCategory> getCachedGroupByCategory() {
        String cache = CacheFactory.loadSpCache(SystemManager.getInstance().getUserId() + "app_service_label", String.class, "");

        // Follows the same rule as the other cache readers: an empty value gives an empty list.
        return TextUtils.isEmpty(cache) ? new ArrayList<>(0) : JSON.parseArray(cache, AppGroupByCategory.class);
    }

    @Override
    public void cacheRecommendAppService(List<AppService> data) {
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_recommend", String.class, JSON.toJSONString(data));
    }

    @Override
    public List<AppService> getCachedRecommendAppService() {
        String cache = CacheFactory.loadSpCache(SystemManager.getInstance().getUserId() + "app_recommend", String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            List<AppService> clist = JSON.parseArray(cache, AppService.class);
            return clist;
        }
        return new ArrayList<>(0);
    }

    @Override
    public void cancelFavoriteAppService(AppDragAdapter adapter, AppService service) {
        // Works like favoriteAppService but removes the favourite, and the subscriber gets the
        // drag adapter instead of the grid adapter.
        makeAmpRequest(mBaseOpenApi.cancelFavAppService(ApiClient2.getAuthCookieMap(), service.getAppId(), service.fromPlatformType),
                new CancelFavoriteObserver(FavouriteAppServicePresenter.this, adapter, service));
    }
}
