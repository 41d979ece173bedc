/*
 * Handles pull-to-refresh and load-more. Without a network, it ends the gesture at once and shows
 * a network-unavailable toast. With a network, it posts a runnable that runs 4000 ms later and
 * ends the gesture then.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class RefreshListener3 extends RefreshListenerAdapter {
    @Override
    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            // No runnable is posted on this path, so ending the load-more here is what stops the
            // layout from staying in its loading state.
            refreshLayout.finishLoadmore();
            ApmToast.showToastOnGroup(refreshLayout, UIUtils.getString(R.string.amp_network_is_unavailable));
        } else {
            UIUtils.postDelayed(new LoadMoreRunnable2(this, refreshLayout), 4000);
        }
    }

    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            refreshLayout.finishRefreshing();
            // The toast is attached to the refresh layout's own view group, not shown through a
            // global toast.
            ApmToast.showToastOnGroup(refreshLayout, UIUtils.getString(R.string.amp_network_is_unavailable));
        } else {
            UIUtils.postDelayed(new RefreshFinishRunnable2(this, refreshLayout), 4000);
        }
    }
}
