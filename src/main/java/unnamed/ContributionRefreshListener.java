/*
 * Refresh listener for the topic contribution list. A pull-to-refresh asks the activity's
 * presenter to reload contributions for the activity's talkId, while load-more does only what the
 * parent class does.
 */
package unnamed;

import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListActivity;

public class ContributionRefreshListener extends NetworkRefreshListener {
    public final TopicContributionListActivity activity;

    public ContributionRefreshListener(TopicContributionListActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A null or empty talkId skips the reload, because TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(activity.talkId)) {
            activity.presenter.getContributionList(activity.talkId);
        }
    }
}
