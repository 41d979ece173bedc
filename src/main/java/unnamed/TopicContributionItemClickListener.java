/*
 * Handles taps on a contribution list by opening the page of the user who created the tapped
 * contribution; long taps return false and are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListActivity;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class TopicContributionItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final TopicContributionListActivity activity;

    public TopicContributionItemClickListener(TopicContributionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Position indexes straight into the activity's list, so the list must match the adapter's
        // rows; a null entry is skipped without navigating.
        ContributionBean item = activity.contributionList.get(position);
        if (item != null)
            ActivityNavigator.openFreshByRole(activity, item.getCreateUser().getId(), "");
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
