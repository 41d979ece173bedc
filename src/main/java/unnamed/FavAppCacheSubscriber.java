/*
 * When the save response succeeds, the given favourite app list is cached locally through the
 * presenter. There is no onError override here, so nothing is cached on failure.
 */
package unnamed;

import java.util.List;

public class FavAppCacheSubscriber extends ApiErrorSubscriber<Object> {

    public final AppServicePresenter2 appServicePresenter2;

    public final List  favAppList;

    public FavAppCacheSubscriber(AppServicePresenter2 appServicePresenter2, List favAppList) {
        this.appServicePresenter2 = appServicePresenter2;
        this.favAppList    = favAppList;
    }

    @Override
    public void onNextDo(Object s) {

        DebugLog.debug(appServicePresenter2.TAG , "saveFavAppPosition 仅ampApi1有效 网络保存成功 本地也缓存");

        appServicePresenter2.cacheFavAppService(favAppList);

    }

}
