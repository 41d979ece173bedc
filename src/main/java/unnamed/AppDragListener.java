/*
 * Adapter callback for the draggable app list: a cancel-favourite request goes to the fragment's
 * presenter with the adapter and service, and a reorder logs the new id string and stores it on
 * the fragment.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class AppDragListener implements AppDragAdapter.DragAdapterListener {
    public final AppServiceFragment fragment;

    public AppDragListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelFavourite(AppDragAdapter adapter, AppService service) {
        fragment.presenter.cancelFavoriteAppService(adapter, service);
    }

    @Override
    public void onReorder(String appIds) {
        DebugLog.debug(((MvpFragment) fragment).TAG, "onReorder=" + appIds);
        // Each call overwrites the previous string, so the fragment holds only the most recent
        // order.
        fragment.mAppIds = appIds;
    }
}
