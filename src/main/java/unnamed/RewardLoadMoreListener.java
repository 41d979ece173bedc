/*
 * Adds load-more to the reward list: after the base handling it calls getRewardUserList, and
 * pull-to-refresh keeps the base behavior. No page number is passed, so the fragment decides which
 * entries come next.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.reward.RewardFragment;

public class RewardLoadMoreListener extends NetworkRefreshListener {
    public final RewardFragment fragment;

    public RewardLoadMoreListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.getRewardUserList();
    }
}
