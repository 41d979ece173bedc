/*
 * Handles taps in the fans search results. A tapped user is removed from the activity's set of
 * new-fan ids, that row is redrawn, and the user's page is opened. Long presses return false and
 * so are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FansSearchClickListener implements MultiItemTypeAdapter.OnItemClickListener{

    private final FansActivity activity;

    public FansSearchClickListener(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes searchFansList, so that list must back the adapter this listener is
        // attached to.
        UserComplete userComplete = activity.searchFansList.get(position);
        if (userComplete != null) {
            if (activity.newFansIdSet.contains(userComplete.getId())) {
                // Removing the id first and then notifying only this position makes that single
                // row rebind without the id in the set.
                activity.newFansIdSet.remove(userComplete.getId());
                activity.searchFansAdapter.notifyItemChanged(position);
            }
            ActivityNavigator.openFreshByRole(activity, userComplete.getId(), "");
        }
    }
}
