/*
 * Mirrors drags on the fragment's favourite-app grid into its isDragging flag. When a drag ends
 * and app ids are pending, it saves the adapter's current order through the presenter.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.widget.draggridview.view.DragCallback;

public class AppServiceDragCallback implements DragCallback {

    public final AppServiceFragment fragment;

    public AppServiceDragCallback(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startDrag(int position) {
        fragment.isDragging = true;
    }

    @Override
    public void endDrag(int position) {
        fragment.isDragging = false;
        DebugLog.d(((MvpFragment) fragment).TAG, "endDrag");
        if (!TextUtils.isEmpty(fragment.mAppIds)) {
            fragment.presenter.saveFavAppPosition(fragment.favAppDragAdapter.getList(), fragment.mAppIds);
            // Because the ids are cleared here, a later drag end saves again only after new ids
            // have been set.
            fragment.mAppIds = null;
        }
    }
}
