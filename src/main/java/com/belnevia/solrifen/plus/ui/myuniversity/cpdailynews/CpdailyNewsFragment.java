/*
 * Shows a pull-to-refresh list of news items in a single-column RecyclerView, with the item
 * adapter wrapped in a header/footer wrapper. inject creates the presenter and registers it as the
 * base presenter. onViewCreated builds the list and the refresh wrapper, then starts a refresh.
 * Batches come back through showRecommendList, which clears (when isFresh is set) and fills the
 * same freshItemList the adapter was built over. Clicks map wrapper positions back to list indexes
 * to open a detail page, and a row leaving the screen stops its video if it is the one playing.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.cpdailynews;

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
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsContract;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import unnamed.ActivityNavigator;
import unnamed.SharedPrefsHelper;
import unnamed.ListUtils;
import unnamed.CpdailyRefreshListener;
import unnamed.RecommendNewsPresenter;

/**
 * 类描述：今日校园资讯
 */
public class CpdailyNewsFragment extends MvpFragment implements RecommendNewsContract.View,
        MultiItemTypeAdapter.OnItemClickListener, RecyclerView.OnChildAttachStateChangeListener {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TitleBar titleBar;

    public HeaderAndFooterWrapper wrapper;
    public RecommendNewsPresenter presenter;
    public RecommendAdapter adapter;
    /**
     * Created once in initRecyclerView and handed to the adapter; afterwards it is only cleared
     * and appended to, never reassigned, so the adapter keeps reading this same instance.
     */
    public List<FreshItem> freshItemList;
    public List<FreshItem> lastFreshItemList;

    public long timeValue;
    /**
     * Starts true, so the first batch replaces the list; while false, batches are appended after
     * the existing items.
     */
    public boolean isFresh = true;
    public TwinklingRefreshWrapper refreshWrapper;

    public static CpdailyNewsFragment newInstance() {
        return new CpdailyNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void inject() {
        presenter = new RecommendNewsPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Wrapper positions count header rows first, so they are subtracted to get a list index:
        // with one header, position 3 maps to index 2. Positions outside the list, such as the
        // footer, fail the range check and do nothing.
        int index = position - wrapper.getHeadersCount();
        if (index >= 0 && index < freshItemList.size()) {
            FreshItem item = freshItemList.get(index);
            if (item != null) {
                // An item with a reference opens the consult detail page; otherwise an item with a
                // topic opens the topic page for its poster; an item with neither does nothing.
                if (item.reference != null) {
                    ActivityNavigator.openConsultDetail(mActivity, item.freshId);

                    // The read count is bumped and the row redrawn only when putBoolean returns
                    // true.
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
        titleBar.setTitleName("校外资讯");

        //初始化RecyclerView
        initRecyclerView();

        //初始化下拉刷新控件
        initRefreshLayout();

        // Runs after initRefreshLayout, because showRecommendList calls refreshWrapper and it must
        // already exist.
        refreshLayout.startRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        freshItemList = new ArrayList<>();
        lastFreshItemList = new ArrayList<>();
        adapter = new RecommendAdapter(mActivity, freshItemList,
                true, recyclerView);
        adapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        // The wrapper, not the bare adapter, is attached so that a footer row can be added later
        // without changing adapters.
        recyclerView.setAdapter(wrapper);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout,
                new CpdailyRefreshListener(this));
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // When a row scrolls off and its player holds the data source now playing, all videos are
        // released and that row's duration label is shown again.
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
     * 展示资讯列表
     *
     * @param freshItemList
     */
    @Override
    public void showRecommendList(List<FreshItem> freshItemList) {
        // Called before the empty check, so the refresh or load-more indicator stops even when no
        // items arrive.
        refreshWrapper.finishRefreshOrLoadMore(false);

        // A null or empty batch leaves the current list and footer exactly as they are.
        if (ListUtils.isEmpty(freshItemList)) {
            return;
        }

        refreshWrapper.updateLoadMoreState(freshItemList.size());

        if (isFresh) {
            this.freshItemList.clear();
        }
        this.freshItemList.addAll(freshItemList);

        // A batch under 20 items is treated as the last page and gets the end-of-list footer, for
        // example 15 items adds it and 20 does not. The footIsAdded check keeps it from being
        // added twice. The footer's root layout is stretched to the screen width.
        if (freshItemList.size() < 20 && !wrapper.footIsAdded(0)) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View bottomView = inflater.inflate(R.layout.layout_bottom_view, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ((LinearLayout) bottomView.findViewById(R.id.bottom_root_ll)).setLayoutParams(layoutParams);
            wrapper.addFooterView(bottomView, 0);
        }
        wrapper.notifyDataSetChanged();
    }
}
