/*
 * Opens the fresh-entry screen for a tapped school search result, using its wid.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class SchoolSearchItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final SchoolFragment fragment;

    public SchoolSearchItemClickListener(SchoolFragment schoolFragment) {
        this.fragment = schoolFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Adapter positions count the wrapper's header rows. Example: with 2 headers, position 3
        // maps to index 1, and header taps fall out of range and are ignored.
        i -= this.fragment.searchWrapper.getHeadersCount();
        if (i >= 0 && i < this.fragment.searchList.size()) {
            FocusMedia focusMedia = this.fragment.searchList.get(i);
            ActivityNavigator.openFreshEntry(this.fragment.mActivity, focusMedia.wid);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Long clicks are not consumed.
        return false;
    }
}
