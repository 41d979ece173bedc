/*
 * Shows the campus news tab as a pull-to-refresh list of news items in a single-column
 * RecyclerView with row dividers. The item adapter sits inside a header/footer wrapper. inject
 * wires up the presenter; onViewCreated builds the list and refresh wrapper and starts a refresh.
 * isLoaded is set when the view is built or a refresh is started through callRefresh, and it can
 * be read or reset from outside. showRecommendList clears or extends the shared freshItemList and
 * adds an end-of-list footer for short batches.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.recommendnews;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayer;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import unnamed.ActivityNavigator;
import unnamed.SharedPrefsHelper;
import unnamed.ListUtils;
import unnamed.RecommendRefreshListener;
import unnamed.RecommendNewsPresenter;

/**
 * 类描述：校园资讯Tab
 */
public class RecommendNewsFragment extends MvpFragment implements RecommendNewsContract.View,
        MultiItemTypeAdapter.OnItemClickListener, RecyclerView.OnChildAttachStateChangeListener {

    public long timeValue;
    /**
     * When true, the next batch replaces the list instead of being appended.
     */
    public boolean isFresh = true;
    
    /**
     * Set to true by initRecyclerView and callRefresh; setLoaded can reset it.
     */
    public boolean isLoaded;
    public HeaderAndFooterWrapper wrapper;
    public RecommendNewsPresenter presenter;
    public TwinklingRefreshWrapper refreshWrapper;
    public RecommendAdapter adapter;
    public List<FreshItem> freshItemList;
    public List<FreshItem> lastFreshItemList;

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public static RecommendNewsFragment newInstance() {
        return new RecommendNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_view;
    }

    @Override
    public void inject() {
        presenter = new RecommendNewsPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Subtracts the header rows so the position indexes freshItemList; footer or out-of-range
        // positions are ignored.
        int index = position - wrapper.getHeadersCount();
        if (index >= 0 && index < freshItemList.size()) {
            FreshItem item = freshItemList.get(index);
            if (item != null) {
                // Items with a reference go to the consult detail, items with only a topic go to
                // the topic page, and anything else is a no-op.
                if (item.reference != null) {
                    ActivityNavigator.openConsultDetail(mActivity, item.freshId);

                    // The read count and row are updated only if putBoolean reports true.
                    if (SharedPrefsHelper.putBoolean(item.freshId, true)) {
                        item.readNum++;
                        adapter.notifyItemChanged(index);
                        wrapper.notifyDataSetChanged();
                    }
                } else if (item.getTopicBean() != null) {
                    ActivityNavigator.openTopicDetailByPoster(mActivity, item.getTopicBean().getId(),
                            item.getTopicBean().getPosterId());
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();

        initRefreshLayout();

        // Must follow initRefreshLayout, since the results handler uses refreshWrapper.
        refreshLayout.startRefresh();
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Marked loaded here, so building the view counts as loading even before any data arrives.
        isLoaded = true;

        freshItemList = new ArrayList<>();
        lastFreshItemList = new ArrayList<>();
        adapter = new RecommendAdapter(mActivity, freshItemList,
                true, recyclerView);
        adapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 1));
        // Unlike the single-column setup in the cpdaily news list, this list draws a divider
        // between rows.
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        recyclerView.setAdapter(wrapper);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout,
                new RecommendRefreshListener(this));
    }

    public void callRefresh() {
        // The null check skips refreshing before onViewCreated has bound the layout; isLoaded is
        // set only when a refresh is actually started.
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
            isLoaded = true;
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A detached row releases all videos only if its own player holds the data source now
        // playing, then shows its duration label again.
        if (view != null) {
            JZCustomVideoPlayer jzvd = (JZCustomVideoPlayer) view.findViewById(R.id.video_player_list);
            if (jzvd != null && jzvd.dataSourceObjects != null &&
                    JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                JZVideoPlayer.releaseAllVideos();
                jzvd.duration.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示推荐资讯列表
     *
     * @param freshItemList
     */
    @Override
    public void showRecommendList(List<FreshItem> freshItemList) {
        // Stops the refresh or load-more indicator first, so it ends even for an empty result.
        refreshWrapper.finishRefreshOrLoadMore(false);

        // A null or empty batch keeps the current items untouched.
        if (ListUtils.isEmpty(freshItemList)) {
            return;
        }

        // The batch size decides whether load-more stays enabled.
        refreshWrapper.updateLoadMoreEnabled(freshItemList.size());

        if (isFresh) {
            this.freshItemList.clear();
        }
        this.freshItemList.addAll(freshItemList);

        // Here the last-page cut-off is 10: a batch of 7 adds the footer and a batch of 10 does
        // not. footIsAdded(0) stops a second footer, and the footer root is sized to the full
        // screen width.
        if (freshItemList.size() < 10 && !wrapper.footIsAdded(0)) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View bottomView = inflater.inflate(R.layout.layout_bottom_view, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ((LinearLayout) bottomView.findViewById(R.id.bottom_root_ll)).setLayoutParams(layoutParams);
            wrapper.addFooterView(bottomView, 0);
        }
        // The wrapper is notified so that both the item rows and any new footer are redrawn.
        wrapper.notifyDataSetChanged();
    }
}
