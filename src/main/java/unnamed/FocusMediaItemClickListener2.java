/*
 * Opens the school page for the tapped entry of FocusMediaListFragment's search list, using that
 * entry's wid; long presses are not handled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FocusMediaItemClickListener2 implements MultiItemTypeAdapter.OnItemClickListener {

    public final FocusMediaListFragment fragment;

    public FocusMediaItemClickListener2(FocusMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions that are negative or not below the current list size are ignored, so no
        // IndexOutOfBoundsException is thrown.
        if (position >= 0 && position < fragment.searchList.size()) {
            FocusMedia media = fragment.searchList.get(position);
            ActivityNavigator.openSchoolPage(fragment.mActivity, media.wid);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed, so other handlers can still react to
        // it.
        return false;
    }
}
