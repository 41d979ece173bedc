/*
 * Opens the expand home page of the user tapped in the relation list. Long presses are not handled
 * and return false, so that event is not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.relation.ExpandRelationFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class ExpandRelationItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ExpandRelationFragment relationFragment;

    public ExpandRelationItemClickListener(ExpandRelationFragment relationFragment) {
        this.relationFragment = relationFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Skips a missing list or an out-of-range position; for example, position 5 in a list of 5
        // items returns here.
        if (null == relationFragment.list
                || position < 0
                || position >= relationFragment.list.size()) {
            return;
        }
        ExpandUser user = relationFragment.list.get(position);
        // A null entry in the list is skipped instead of being dereferenced.
        if (null == user) {
            return;
        }
        // The user id is read from the entry at the tapped position and passed to the router with
        // the fragment's activity.
        MampUrlRouter.openExpandHome(relationFragment.mActivity, user.getUserId(), 2);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
