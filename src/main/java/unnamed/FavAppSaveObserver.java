/*
 * After the favourite-app order is saved over the network, logs the save and caches the list
 * locally through the presenter.
 */
package unnamed;

import java.util.List;

public class FavAppSaveObserver extends ApiErrorSubscriber<Object> {
    public final AppServicePresenter2 presenter;
    public final List favAppList;

    public FavAppSaveObserver(AppServicePresenter2 appServicePresenter, List list) {
        presenter = appServicePresenter;
        favAppList = list;
    }

    @Override
    public void onNextDo(Object object) {
        DebugLog.debug(presenter.TAG,"saveFavAppPosition 仅ampApi2有效 网络保存成功 本地也缓存");
        // The list cached is the one passed at construction, not the response object.
        presenter.cacheFavAppService(favAppList);
    }
}
