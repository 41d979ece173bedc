/*
 * Adapts a TwinklingRefreshLayout to a two-method callback. The constructor stores the layout and
 * listener, then configures the layout at once, attaching a listener object built with this
 * wrapper. After each page of data, callers adjust load-more by list size using one of three
 * thresholds. Once a request succeeds or fails, they stop the animation with
 * finishRefreshOrLoadMore.
 */
package com.belnevia.solrifen.utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.WrapperRefreshListener;

/**
 * 下拉刷新、上拉加载的Wrapper
 */

public class TwinklingRefreshWrapper {

    public TwinklingRefreshLayout refreshLayout;
    public OnRefreshListener refreshListener;

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 构造函数，refreshLayout RefreshLayout
     * refreshListener 刷新和加载的回调接口
     */
    public TwinklingRefreshWrapper(final TwinklingRefreshLayout refreshLayout,
                                   final OnRefreshListener refreshListener) {

        this.refreshLayout = refreshLayout;
        this.refreshListener = refreshListener;
        initRefreshLayout();
    }

    public static OnRefreshListener getRefreshListener(TwinklingRefreshWrapper wrapper) {
        return wrapper.refreshListener;
    }

    /**
     * 如果返回的数据小于 10 条，那么就认为没有更多数据可以加载
     *
     * @param size 返回的列表数目
     */
    public void updateLoadMoreEnabled(int size) {
        // Only toggles load-more and leaves auto load-more as it was: size 9 turns load-more off,
        // size 10 turns it on.
        if (size < 10) {
            refreshLayout.setEnableLoadmore(false);
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * 控制是否开启自动加载更多
     *
     * @param size 返回的列表数目
     */

    public void updateAutoLoadMore(int size) {
        // Below 1000 both load-more and auto load-more are turned off, so size 999 disables both
        // and 1000 enables both.
        if (size < 1000) {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);
        } else {
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        }
    }

    /**
     * 根据 Size 更新加载更多的状态
     *
     * @param size 当前加载的 Item 的数量
     * @return true：可以加载更多，false：无法加载更多
     */
    public boolean updateLoadMoreState(int size) {
        // Same switching as updateAutoLoadMore but with a threshold of 20, and the return value
        // reports the state applied: 19 returns false, 20 returns true. Like the other update
        // methods, it assumes refreshLayout is non-null.
        if (size < 20) {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);

            return false;
        } else {
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);

            return true;
        }
    }

    /**
     * 初始化 RefreshLayout
     * 在构造函数中默认调用，不需要额外调用
     */
    public final void initRefreshLayout() {
        // Declared final because the constructor calls it, so no subclass override can run before
        // the subclass is set up; a null layout leaves everything unconfigured.
        if (refreshLayout == null) {
            return;
        }
        // Every flag starts enabled, and the update methods later narrow load-more by list size.
        refreshLayout.setOverScrollBottomShow(true);
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new WrapperRefreshListener(this));
    }

    /**
     * 停止刷新或者停止加载动画，一般在 success 或者 error 之后调用
     *
     * @param refresh true：停止刷新动作，false：停止加载动作
     */
    public void finishRefreshOrLoadMore(boolean refresh) {
        if (refreshLayout == null) {
            return;
        }
        // true ends the pull-down refresh animation and false ends the load-more animation.
        if (refresh) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

}
