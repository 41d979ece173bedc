/*
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: the listener a
 * TwinklingRefreshLayout calls when a refresh or a load more starts.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
