/*
 * Handles taps on the school list by opening the tapped school's feed and clearing its comment
 * count.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.user.homepage.schoollist.SchoolListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class SchoolListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final SchoolListFragment fragment;

    public SchoolListItemClickListener(SchoolListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list, such as -1 or the list size, are ignored.
        if (position < 0 || position >= fragment.list.size()) {
            return;
        }
        SchoolNumBean schoolNumBean = fragment.list.get(position);
        // Opens the feed with the "MEDIA" role, using the item's wid.
        ActivityNavigator.openFreshByRole(fragment.mActivity, schoolNumBean.wid, "MEDIA");
        schoolNumBean.commentCount = 0;
        // The counter is reset locally, and the whole adapter is redrawn to show it.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }
}
