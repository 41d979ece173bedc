/*
 * Opens a page for the user of a tapped reward entry through ActivityNavigator.openFreshByRole,
 * passing that user's id and role.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.reward.RewardFragment;

public class RewardItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final RewardFragment fragment;

    public RewardItemClickListener(RewardFragment rewardFragment) {
        fragment = rewardFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions at or beyond the list size do nothing. For example, with 3 rewards, position 3
        // is ignored.
        if (position < fragment.mRewardList.size()){
            UserComplete userComplete = fragment.mRewardList.get(position).getUser();
            ActivityNavigator.openFreshByRole(fragment.mActivity, userComplete.getId(),userComplete.getUserRole());
        }
    }
}
