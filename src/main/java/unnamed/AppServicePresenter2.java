/*
 * Loads the view's app service lists (recommended, favourite, grouped by category, guest) from up
 * to two AMP servers and keeps JSON copies of each in the SP cache, keyed by user id or, for the
 * guest list, by tenant id. refreshAmpApi must run first: it reads the priority flag and both
 * server URLs, then builds ampApi1 and ampApi2, either of which may be null. Every fetch branches
 * on which clients exist. One client means a single request that falls back to the cached list on
 * error, and two mean both requests zipped into one merged result. Favourite changes go to the
 * server whose URL matches the app's stored ampUrl.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.api.AmpApi;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.model.WrapperAmpFun;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;
import com.belnevia.solrifen.user.bean.event.CacheFavAppServiceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's presenter against two optional servers. Its state is the pair of
 * clients and the URLs they were built from, all public and mutable, so a rebuild through
 * refreshAmpApi changes which branch later calls take.
 */
@Deprecated
public class AppServicePresenter2 extends BasePresenter2<AppServiceContract.View>
        implements AppServiceContract.Presenter {

    public String TAG = "AppServicePresenter";
    /**
     * Clients for the first and second server. Each is null when its URL is empty, and every
     * request method tests these two for null to choose its branch.
     */
    public AmpApi ampApi1;
    public AmpApi ampApi2;
    /**
     * Base URLs the clients were built from, normalised to end in "/". They are also stamped onto
     * fetched apps by applyAmpUrl1 and applyAmpUrl2, and compared with an app's ampUrl to route
     * favourite changes.
     */
    public String ampUrl1;
    public String ampUrl2;

    /**
     * Raw values read from SPCacheUtil. A priorityUrl of "1" (the default) makes amp_server the
     * first server, and any other value swaps the two.
     */
    public String ampServerUrl;
    public String ampServer2Url;
    public String priorityUrl;

    /**
     * Builds the clients right away, so requests can be made as soon as the presenter exists.
     */
    public AppServicePresenter2(@NonNull AppServiceContract.View mBaseView) {
        this.mBaseView = mBaseView;
        refreshAmpApi();
    }

    /**
     * Chooses the URL for the first client from priorityUrl, so the settings reads in
     * refreshAmpApi must come before this call. Example: with priorityUrl "0" and an amp_server_2
     * value ending in "client", ampUrl1 becomes that value plus "/". An empty URL leaves ampUrl1
     * empty and returns null.
     */
    public final AmpApi buildAmpApi1() {
        if ("1".equals(priorityUrl)) {
            ampUrl1 = ampServerUrl;
        } else {
            ampUrl1 = ampServer2Url;
        }

        if (TextUtils.isEmpty(ampUrl1)) {
            return null;
        }

        // Without the slash, a base ending in "client" would not match the "/client/" pattern that
        // getAppGroupByCategoryList replaces for open tenants.
        if (!ampUrl1.endsWith("/")) {
            ampUrl1 += "/";
        }

        DebugLog.debug(TAG, "ampApi1 = " + ampUrl1);

        return ApiClient2
                .getInstance()
                .createService(ampUrl1, AmpApi.class);
    }

    /**
     * Same as buildAmpApi1 with the two setting values swapped, so for any priority the two
     * clients read different keys.
     */
    public final AmpApi buildAmpApi2() {
        if ("1".equals(priorityUrl)) {
            ampUrl2 = ampServer2Url;
        } else {
            ampUrl2 = ampServerUrl;
        }

        if (TextUtils.isEmpty(ampUrl2)) {
            return null;
        }

        if (!ampUrl2.endsWith("/")) {
            ampUrl2 += "/";
        }

        DebugLog.debug(TAG, "ampApi2 = " + ampUrl2);

        return ApiClient2
                .getInstance()
                .createService(ampUrl2, AmpApi.class);
    }

    /**
     * Re-reads the settings and rebuilds both clients. Call it after the stored URLs or priority
     * change so that later requests use them.
     */
    public final void refreshAmpApi() {
        DebugLog.debug(TAG, "refreshAmpApi");
        priorityUrl = SPCacheUtil.getString("priorityUrl", "1");
        ampServerUrl = SPCacheUtil.getString("amp_server", "");
        ampServer2Url = SPCacheUtil.getString("amp_server_2", "");
        ampApi1 = buildAmpApi1();
        ampApi2 = buildAmpApi2();
    }

    /**
     * Each request's error is replaced by the cached recommended list. That list is read when the
     * chain is built, not when the error occurs, because onErrorReturnItem takes an already
     * evaluated argument. When both clients are null, nothing is requested and the view gets no
     * callback.
     */
    @Override
    public void getRecommendAppServiceList() {
        if (ampApi1 != null && ampApi2 == null) {
            Observable amp1Observable = ampApi1
                    .getRecommendAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService()));
            // The single-server chain is passed on without the WrapperAmpFun mapping, so its
            // observer receives the raw wrapper.
            makeAmpRequest(amp1Observable, new RecommendAppServiceObserver(this));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable amp2Observable = ampApi2
                    .getRecommendAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService()));
            makeAmpRequest(amp2Observable, new RecommendAppServiceSubscriber(this));
        } else if (ampApi1 != null) {
            // With two servers, each side falls back on its own, so one failing server still lets
            // zip emit a pair. WrapperAmpFun maps each wrapper before MergeAppServiceFunction
            // combines the two.
            Observable merge
                    = Observable.zip(ampApi1
                            .getRecommendAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService()))
                            .map(new WrapperAmpFun()),
                    ampApi2.getRecommendAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService()))
                            .map(new WrapperAmpFun()),
                    new MergeAppServiceFunction(this));

            // Runs the zipped requests on a new thread and delivers the merged result on the
            // Android main thread.
            merge.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendAppServiceSubscriber(this));
        }
    }

    /**
     * Stored under the user id plus "app_recommend", so different accounts on one device keep
     * separate lists. getCachedRecommendAppService reads the same key.
     */
    @Override
    public void cacheRecommendAppService(List<AppService> appServices) {
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_recommend",
                String.class, JSON.toJSONString(appServices));
    }

    @Override
    public List<AppService> getCachedRecommendAppService() {
        String json = CacheFactory.loadSpCache(
                SystemManager.getInstance().getUserId() + "app_recommend"
                , String.class, "");
        List<AppService> appServices;
        // A missing entry comes back as the empty default and yields a new empty list instead of
        // being parsed.
        if (!TextUtils.isEmpty(json)) {
            appServices = JSON.parseArray(json, AppService.class);

        } else {
            appServices = new ArrayList<>(0);
        }
        return appServices;
    }

    /**
     * Follows the same branching as getRecommendAppServiceList, with the cached favourites as the
     * error fallback.
     */
    @Override
    public void getFavouriteAppServiceList() {
        if (ampApi1 != null && ampApi2 == null) {
            Observable amp1observer = ampApi1
                    .getStoreAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedFavAppService()));
            makeAmpRequest(amp1observer, new FavouriteAppServiceCallback(this));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable amp2observer = ampApi2
                    .getStoreAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedFavAppService()));
            makeAmpRequest(amp2observer, new FavouriteAppServiceCallback(this));
        } else if (ampApi1 != null) {
            Observable merge
                    = Observable.zip(ampApi1
                            .getStoreAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedFavAppService()))
                            .map(new WrapperAmpFun()),
                    ampApi2.getStoreAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedFavAppService()))
                            .map(new WrapperAmpFun()),
                    new AppServiceMergeFunction(this));

            merge.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavouriteAppServiceCallback(this));
        }

    }

    /**
     * Writes the list first and then posts CacheFavAppServiceEvent, so subscribers reacting to the
     * event read the new cache.
     */
    @Override
    public void cacheFavAppService(List<AppService> appServices) {
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_favor",
                String.class, JSON.toJSONString(appServices));

        DebugLog.debug(TAG, "发送CacheFavAppServiceEvent，通知刷新");
        EventBus.getDefault().post(new CacheFavAppServiceEvent());
    }

    /**
     * The key is the user id plus "app_favor". sortByCache also reads it to get the favourite
     * order.
     */
    @Override
    public List<AppService> getCachedFavAppService() {
        String key = SystemManager.getInstance().getUserId() + "app_favor";
        String json = CacheFactory.loadSpCache(key, String.class, "");
        DebugLog.debug(TAG, "getCachedFavAppService key=" + key + "," + json);
        List<AppService> appServices;
        if (!TextUtils.isEmpty(json)) {
            appServices = JSON.parseArray(json, AppService.class);
        } else {
            appServices = new ArrayList<>(0);
        }
        return appServices;
    }

    /**
     * Open tenants call the guest endpoint, whose URL is made by replacing "/client/" in the base
     * URL. For example, a base ending "/api/client/" becomes
     * ".../api/guest/client/userAppListGroupByCategory". Other tenants call the authenticated
     * endpoint.
     */
    @Override
    public void getAppGroupByCategoryList(boolean isOpenTenant) {
        if (ampApi1 != null && ampApi2 == null) {
            Observable amp1Observable
                    = (isOpenTenant ? ampApi1
                    .getOpenTenantAppGroupByCategoryList(ampUrl1.replace("/client/",
                            "/guest/client/userAppListGroupByCategory"))
                    : ampApi1.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap()))
                    .onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory()));
            makeAmpRequest(amp1Observable, new AppGroupSubscriber(this));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable amp2Observable
                    = (isOpenTenant ? ampApi2
                    .getOpenTenantAppGroupByCategoryList(ampUrl2.replace("/client/",
                            "/guest/client/userAppListGroupByCategory"))
                    : ampApi2.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap()))
                    .onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory()));
            makeAmpRequest(amp2Observable, new AppGroupSubscriber2(this));
        } else if (ampApi1 != null) {
            // Both requests are built first, so the cache fallback and the WrapperAmpFun mapping
            // can be added the same way to each before zipping.
            Observable amp1Observable
                    = isOpenTenant ? ampApi1
                    .getOpenTenantAppGroupByCategoryList(ampUrl1.replace("/client/",
                            "/guest/client/userAppListGroupByCategory"))
                    : ampApi1.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap());

            Observable amp2Observable
                    = isOpenTenant
                    ? ampApi2
                    .getOpenTenantAppGroupByCategoryList(ampUrl2.replace("/client/",
                            "/guest/client/userAppListGroupByCategory"))
                    : ampApi2.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap());

            Observable merge
                    = Observable.zip(amp1Observable.onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory()))
                            .map(new WrapperAmpFun()),
                    amp2Observable.onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory()))
                            .map(new WrapperAmpFun()),
                    new AppGroupMergeFunction(this));

            // Runs on a new thread and delivers the pair combined by AppGroupMergeFunction to
            // AppGroupSubscriber3 on the main thread.
            merge.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppGroupSubscriber3(this));
        }
    }

    @Override
    public void cacheGroupByCategory(List<AppGroupByCategory> appGroupByCategories) {
        // The key is the user id plus "app_service_label", which getCachedGroupByCategory reads
        // back.
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_service_label",
                String.class, JSON.toJSONString(appGroupByCategories));
    }

    @Override
    public List<AppGroupByCategory> getCachedGroupByCategory() {
        String json = CacheFactory.loadSpCache(
                SystemManager.getInstance().getUserId() + "app_service_label",
                String.class,
                "");

        List<AppGroupByCategory> list;
        if (!TextUtils.isEmpty(json)) {
            list = JSON.parseArray(json, AppGroupByCategory.class);

        } else {
            list = new ArrayList<>(0);
        }

        return list;

    }

    @Override
    public void reportFavAppService(String appId) {

    }

    /**
     * With one client, that client gets the request. With both, the app's ampUrl decides: a match
     * with ampUrl1 uses the first client, a match with ampUrl2 uses the second, and an app
     * matching neither sends no request.
     */
    @Override
    public void favoriteAppService(AppGridViewAdapter adapter, AppService appService) {
        if (ampApi1 != null && ampApi2 == null) {
            DebugLog.debug(TAG, "favoriteAppService 仅ampApi1有效");
            Observable amp1Observable
                    = ampApi1
                    .favoriteAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
            makeAmpRequest(amp1Observable
                    , new FavoriteSuccessSubscriber(this, adapter, appService));
        } else if (ampApi1 == null && ampApi2 != null) {
            DebugLog.debug(TAG, "favoriteAppService 仅ampApi2有效");
            Observable amp2Observable
                    = ampApi2
                    .favoriteAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
            makeAmpRequest(amp2Observable
                    , new AppServiceFavoriteObserver(this, adapter, appService));
        } else if (ampApi1 != null) {
            // Both URLs are non-empty in this branch, because a client is only built for a
            // non-empty URL.
            if (!TextUtils.isEmpty(ampUrl1) && ampUrl1.equals(appService.getAmpUrl())) {
                DebugLog.debug(TAG, "favoriteAppService 都有效，需要判断,ampApi1生效");
                Observable amp1Observable
                        = ampApi1
                        .favoriteAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
                makeAmpRequest(amp1Observable, new FavoriteSuccessSubscriber(this, adapter, appService));
            } else if (!TextUtils.isEmpty(ampUrl2) && ampUrl2.equals(appService.getAmpUrl())) {
                DebugLog.debug(TAG, "favoriteAppService 都有效，需要判断,ampApi2生效");
                Observable amp2Observable
                        = ampApi2
                        .favoriteAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
                makeAmpRequest(amp2Observable, new FavoriteSubscriber(this, adapter, appService));
            }
        }
    }

    /**
     * Removes a favourite using the same routing as favoriteAppService, taking the drag adapter
     * instead of the grid adapter.
     */
    @Override
    public void cancelFavoriteAppService(AppDragAdapter adapter, AppService appService) {
        if (ampApi1 != null && ampApi2 == null) {
            Observable amp1Observable
                    = ampApi1
                    .cancelFavAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
            makeAmpRequest(amp1Observable, new CancelFavoriteSubscriber(this, adapter, appService));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable amp2Observable
                    = ampApi2
                    .cancelFavAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());

            makeAmpRequest(amp2Observable
                    , new AppServiceCancelFavoriteCallback(this, adapter, appService));
        } else if (ampApi1 != null) {
            if (!TextUtils.isEmpty(ampUrl1) && ampUrl1.equals(appService.getAmpUrl())) {
                Observable amp1Observable
                        = ampApi1
                        .cancelFavAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
                makeAmpRequest(amp1Observable, new CancelFavoriteSubscriber2(this, adapter, appService));
            } else if (!TextUtils.isEmpty(ampUrl2) && ampUrl2.equals(appService.getAmpUrl())) {
                Observable amp2Observable
                        = ampApi2
                        .cancelFavAppService(ApiClient2.getAuthCookieMap(), appService.getAppId());
                makeAmpRequest(amp2Observable, new CancelFavoriteCallback(this, adapter, appService));
            }
        }
    }

    /**
     * Stamps every app with the first server's URL so later favourite calls can route back to that
     * server. The list must not be null.
     */
    public final void applyAmpUrl1(List<AppService> appServices) {
        for (AppService appService : appServices) {
            appService.setAmpUrl(ampUrl1);
        }
    }

    public final void applyAmpUrl2(List<AppService> appServices) {
        for (AppService appService : appServices) {
            appService.setAmpUrl(ampUrl2);
        }
    }

    /**
     * Puts fresh apps in the cached favourite order and appends apps missing from the cache in
     * their fetched order. Example: cache [B, A] and fetched [A, C, B] give [B, A, C]. If either
     * list is empty, the input list itself is returned.
     */
    public final List<AppService> sortByCache(List<AppService> appServices) {
        DebugLog.debug(TAG, "通过缓存排序");
        List<AppService> sorted;
        List<AppService> cachedFavApp = getCachedFavAppService();
        if (appServices.size() > 0 && cachedFavApp.size() > 0) {
            sorted = new ArrayList<>();

            for (AppService cached : cachedFavApp) {
                // contains relies on AppService.equals, while the element added is the fetched
                // instance found by appId. The result therefore holds fresh data in the cached
                // order.
                if (appServices.contains(cached)) {
                    AppService favApp = findMatchingService(appServices, cached);
                    sorted.add(favApp);
                }
            }

            // Appends fetched apps that have not been placed yet, keeping their fetched order.
            for (AppService service : appServices) {
                if (!sorted.contains(service)) {
                    //新的数据
                    sorted.add(service);
                }
            }

        } else {
            sorted = appServices;
        }

        return sorted;
    }

    /**
     * 匹配
     *
     * @param appServices 数据
     * @param cached      缓存
     * @return matchApp
     */
    public final AppService findMatchingService(List<AppService> appServices, AppService cached) {
        // Compares appId ignoring case and returns the first match, or null when none matches.
        // Both appIds must be non-null.
        AppService matchApp = null;
        for (AppService service : appServices) {
            if (service.appId.equalsIgnoreCase(cached.appId)) {
                matchApp = service;
                break;
            }
        }
        return matchApp;
    }

    /**
     * Flattens the categories into one list of distinct apps and tags each app with its category
     * name. The category with id "1012" is kept aside, and the scan stops there.
     */
    public final List<AppGroupByCategory> buildGroupedApps(List<AppGroupByCategory> unSorted) {
        List<AppGroupByCategory> groupAppServices = new ArrayList<>(2);
        List<AppService> appServices = new ArrayList<>();
        AppGroupByCategory recommend = null;

        for (AppGroupByCategory category : unSorted) {
            // Because of the break, categories after the one with id "1012" contribute no apps.
            if ("1012".equalsIgnoreCase(category.getCategoryId())) {
                recommend = category;
                //为推荐应用分组
                break;
            }

            for (AppService appService : category.getApps()) {
                appService.setCategoryNames(category.getCategoryName());
                if (!appServices.contains(appService)) {
                    appServices.add(appService);
                }
            }
        }

        // Above 20 distinct apps, the server's grouping is returned unchanged. At 20 or fewer,
        // apps are regrouped: those whose category names contain "校外" or "外部" go out, the rest go
        // in. Example: 5 apps, 2 of them tagged "校外", give a group of 3 in and a group of 2 out,
        // then the "1012" category if found. Empty groups are left out.
        if (appServices.size() > 20) {
            groupAppServices = unSorted;
        } else {
            DebugLog.debug(TAG, "appId去重后，数量不超过20个时，不展示分组,显示校内外应用");
            List<AppService> in = new ArrayList<>();
            List<AppService> out = new ArrayList<>();
            for (AppService indexService : appServices) {
                if (indexService.getCategoryNames().contains("校外")
                        || indexService.getCategoryNames().contains("外部")) {
                    out.add(indexService);
                } else {
                    in.add(indexService);
                }
            }

            if (in.size() > 0) {
                AppGroupByCategory categoryIn = new AppGroupByCategory("校内服务", in);
                groupAppServices.add(categoryIn);
            }

            if (out.size() > 0) {
                AppGroupByCategory categoryOut = new AppGroupByCategory("校外服务", out);
                groupAppServices.add(categoryOut);
            }

            if (recommend != null) {
                groupAppServices.add(recommend);
            }
        }

        return groupAppServices;
    }

    /**
     * @param unSorted all categories apps
     * @param name     special category
     * @return result
     */
    public final AppGroupByCategory findCategoryByName(String name
            , List<AppGroupByCategory> unSorted) {
        AppGroupByCategory result = null;
        for (AppGroupByCategory category : unSorted) {
            if (category.getCategoryName().equals(name)) {
                result = category;
                break;
            }
        }
        return result;
    }

    /**
     * Saves the favourite order to the single available server. With two servers it is only
     * written to the local cache, which also posts the refresh event.
     */
    @Override
    public void saveFavAppPosition(List<AppService> appServices, String params) {
        if (ampApi1 != null && ampApi2 == null) {
            Observable amp1Observable
                    = ampApi1
                    .saveFavAppPosition(ApiClient2.getAuthCookieMap(), params);
            makeAmpRequest(amp1Observable, new FavAppCacheSubscriber(this, appServices));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable amp2Observable
                    = ampApi2
                    .saveFavAppPosition(ApiClient2.getAuthCookieMap(), params);
            makeAmpRequest(amp2Observable, new FavAppSaveObserver(this, appServices));
        } else if (ampApi1 != null) {
            DebugLog.debug(TAG, "saveFavAppPosition 都有效 无法网络保存 仅本地缓存");
            cacheFavAppService(appServices);
        }
    }

    /**
     * Fetches the guest list with the same branching and fallback, using the cache keyed by tenant
     * id.
     */
    @Override
    public void getGuestAppServiceList() {
        if (ampApi1 != null && ampApi2 == null) {
            Observable ampV1Observable
                    = ampApi1.getGuestAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedGuestAppService()));
            makeAmpRequest(ampV1Observable, new GuestAppServiceSubscriber(this));
        } else if (ampApi1 == null && ampApi2 != null) {
            Observable ampV2Observable
                    = ampApi2.getGuestAppServiceList(ApiClient2.getAuthCookieMap())
                    .onErrorReturnItem(new WrapperAmp<>(getCachedGuestAppService()));
            makeAmpRequest(ampV2Observable, new GuestAppServiceSubscriber2(this));
        } else if (ampApi1 != null) {
            Observable merge
                    = Observable.zip(ampApi1
                            .getGuestAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedGuestAppService()))
                            .map(new WrapperAmpFun()),
                    ampApi2.getGuestAppServiceList(ApiClient2.getAuthCookieMap())
                            .onErrorReturnItem(new WrapperAmp<>(getCachedGuestAppService()))
                            .map(new WrapperAmpFun()),
                    new GuestAppServiceMerger(this));

            merge.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppServiceListObserver(this));
        }
    }

    @Override
    public void cacheGuestAppService(List<AppService> appServices) {
        // Keyed by the tenant id plus "app_guest", so on one device the guest list is shared by
        // every user of a tenant.
        CacheFactory.refresSpCache(SystemManager.getInstance().getTenantId() + "app_guest",
                String.class, JSON.toJSONString(appServices));
    }

    @Override
    public List<AppService> getCachedGuestAppService() {
        String json = CacheFactory.loadSpCache(SystemManager.getInstance().getTenantId() + "app_guest",
                String.class, "");
        List<AppService> appServices;
        if (!TextUtils.isEmpty(json)) {
            appServices = JSON.parseArray(json, AppService.class);
        } else {
            appServices = new ArrayList<>(0);
        }
        return appServices;
    }

    @Override
    public void getTenantNews() {

    }

    @Override
    public void getServiceDisplay() {

    }

    @Override
    public void getServiceBannerPoster() {

    }

}
