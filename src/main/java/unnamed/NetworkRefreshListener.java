/*
 * Refresh listener that ends pull-to-refresh or load-more at once with a toast when the network is
 * unavailable. Otherwise it posts a task that finishes the state after four seconds.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

/**
 * 加入网络判断的列表刷新监听，如果没有网络，就让列表停住。
 */
public class NetworkRefreshListener extends RefreshListenerAdapter {

    /**
     * 刷新
     */
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Finishing before returning releases the refresh animation, so the list does not stay
        // stuck while offline.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            refreshLayout.finishRefreshing();
            ToastUtil.show(refreshLayout, UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        //4秒后自动finish
        UIUtils.postDelayed(new FinishRefreshTask(this, refreshLayout), 4000);
    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Same check as for refresh, but it ends the load-more state instead.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            refreshLayout.finishLoadmore();
            ToastUtil.show(refreshLayout, UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        //4秒后自动finish
        UIUtils.postDelayed(new LoadMoreFinishRunnable(this, refreshLayout), 4000);
    }
}
