/*
 * Passes favourite taps from the app grid adapter to the owning fragment's presenter, which
 * receives both the adapter and the tapped app service.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

public class AppStoreListener implements AppGridViewAdapter.OnStoreAppListener {

    private final AppServiceFragment fragment;

    public AppStoreListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFavourite(AppGridViewAdapter appGridViewAdapter, AppService appService) {
        // The fragment's presenter field is read on each tap, not once at construction.
        fragment.presenter.favoriteAppService(appGridViewAdapter, appService);
    }
}
