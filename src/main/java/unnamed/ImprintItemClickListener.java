/*
 * Opens the sticker detail screen for a tapped row in the expand home list. The tapped item is
 * looked up by adapter position in the fragment's imprint list, and its id is passed to the router
 * together with the fragment's activity; long presses are left unhandled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ImprintItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ExpandHomeFragment fragment;

    public ImprintItemClickListener(ExpandHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        List<Imprint> imprintList = fragment.imprintList;
        // Guards against a null list and positions outside it, such as a negative position; such
        // taps and null entries do nothing.
        if (imprintList != null && position >= 0 && position < imprintList.size()) {
            Imprint imprint = fragment.imprintList.get(position);
            if (imprint == null) {
                return;
            }
            MampUrlRouter.openExpandStickerDetail(fragment.mActivity, imprint.id);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
