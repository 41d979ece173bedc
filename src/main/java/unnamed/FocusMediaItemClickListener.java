/*
 * Item click listener for the fragment's focus media list. A tap opens the school page for the
 * tapped item's wid, and long clicks are left unconsumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FocusMediaItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final FocusMediaListFragment fragment;

    public FocusMediaItemClickListener(FocusMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A position of -1, or one at or past the end of fragment.list, is ignored rather than
        // letting get throw.
        if (position < 0 || position >= fragment.list.size()) return;
        FocusMedia focusMedia = fragment.list.get(position);
        ActivityNavigator.openSchoolPage(fragment.mActivity, focusMedia.wid);
    }

    /**
     * Returning false tells the adapter the long click was not handled.
     */
    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
