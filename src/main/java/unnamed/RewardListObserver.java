/*
 * Appends a loaded page of reward users to the reward fragment's list and refreshes its
 * RecyclerView. A page smaller than 20 counts as the last one, so load-more is turned off. Once
 * the list holds more than five items, a single no-more-data footer is added by wrapping the
 * adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RewardUserItem;
import com.belnevia.solrifen.plus.ui.reward.RewardFragment;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class RewardListObserver extends ApiErrorSubscriber<List<RewardUserItem>> {
public final RewardFragment rewardFragment;

	public RewardListObserver(RewardFragment rewardFragment) {
		this.rewardFragment = rewardFragment;
	}

	@Override
	public void onNextDo(List<RewardUserItem> rewardUserItems) {
		rewardFragment.closeWaveProgress();
		TwinklingRefreshLayout twinkRefresh = rewardFragment.twinkRefresh;
		// A null refresh layout drops the page without adding it to the list. The wave progress
		// has already been closed at this point.
		if (twinkRefresh == null) {
			return;
		}
		twinkRefresh.finishRefreshing();
		rewardFragment.mRewardList.addAll(rewardUserItems);
		// Example: a page of 12 after 20 earlier items gives 32, which turns off load-more and
		// adds the footer. A first page of 4 turns off load-more but adds no footer.
		if (rewardUserItems.size() < 20) {
			rewardFragment.twinkRefresh.setEnableLoadmore(false);
			// The footer-count check stops a second footer from being added on later short pages.
			if (rewardFragment.mRewardList.size() > 5
					&& (rewardFragment.mHeaderAndFooterWrapper == null || rewardFragment.mHeaderAndFooterWrapper.getFootersCount() == 0)) {
				if (rewardFragment.mHeaderAndFooterWrapper == null) {
					rewardFragment.mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(rewardFragment.rv_reward.getAdapter());
				}
				View view = LinearLayout.inflate(rewardFragment.getContext(), R.layout.no_more_data, null);
				View tvNoMore = view.findViewById(R.id.tv_no_more);
				// Screen width makes the no-more text span the full row.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
				tvNoMore.setLayoutParams(layoutParams);
				rewardFragment.mHeaderAndFooterWrapper.addFootView(view);
				// The wrapper replaces the adapter, so the notify below reaches the wrapper.
				rewardFragment.rv_reward.setAdapter(rewardFragment.mHeaderAndFooterWrapper);
			}
		}
		rewardFragment.rv_reward.getAdapter().notifyDataSetChanged();
	}
}
