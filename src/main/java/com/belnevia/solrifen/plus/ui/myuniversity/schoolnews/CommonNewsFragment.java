/*
 * Shows a refreshable news list for one circle, whose id and name arrive through the fragment
 * arguments. Once the view exists, initData builds the list, adapter, header/footer wrapper and
 * refresh wrapper, then starts a refresh. Results come back through showFreshList, which replaces
 * or appends items depending on isFresh. Taps open a consult or topic detail. A row that
 * reattaches while holding the currently playing video source releases all videos.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.schoolnews;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.jzvd.JZUtils;
import unnamed.ActivityNavigator;
import unnamed.CommonNewsPresenter;
import unnamed.CommonNewsRefreshCallback;
import cn.jzvd.JZMediaManager;
import unnamed.ListUtils;
import unnamed.SharedPrefsHelper;

/**
 * 通用新闻列表
 */

public class CommonNewsFragment extends MvpFragment implements
        RecyclerView.OnChildAttachStateChangeListener,
        MultiItemTypeAdapter.OnItemClickListener, CommonNewsContract.View {


    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;

    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_NAME = "circle_name";
    public String circleId;
    public String circleName;
    public boolean isLoaded;
    /**
     * When true, the next showFreshList replaces the current items; when false, it appends them.
     */
    public boolean isFresh = true;
    /**
     * Passed by value to the adapter in initData, so changing it afterwards does not reach the
     * adapter already built.
     */
    public boolean isRecommend;
    public List<FreshItem> freshItemList;
    public RecommendAdapter newsAdapter;
    public CommonNewsPresenter presenter;
    public HeaderAndFooterWrapper wrapper;

    public long newestTimeValue;
    public long timeValue;

    public TwinklingRefreshWrapper refreshWrapper;

    public static CommonNewsFragment newInstance(String circleId, String circleName) {
        CommonNewsFragment fragment = new CommonNewsFragment();
        Bundle args = new Bundle();
        args.putString(CIRCLE_ID, circleId);
        args.putString(CIRCLE_NAME, circleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_view;
    }

    @Override
    public void inject() {
        // Also stored in mBasePresenter so the base class holds this same presenter instance.
        presenter = new CommonNewsPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            circleId = getArguments().getString(CIRCLE_ID);
            circleName = getArguments().getString(CIRCLE_NAME);
        }
        initData();
    }

    private void initData() {
        // The adapter is given this same list object, so the clear and addAll calls in
        // showFreshList change what it shows once the wrapper is notified.
        freshItemList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        newsAdapter = new RecommendAdapter(mActivity, freshItemList, isRecommend, recyclerView);
        newsAdapter.setOnItemClickListener(this);
        // The wrapper, not the adapter, goes on the RecyclerView, so click positions include any
        // header rows.
        wrapper = new HeaderAndFooterWrapper<>(newsAdapter);
        recyclerView.setAdapter(wrapper);
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new CommonNewsRefreshCallback(this));
        refreshLayout.startRefresh();
    }

    //解决切换时,播放的item,被回收的问题,本质还是复用
    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (view != null) {
            JZCustomVideoPlayer jzVideoPlayerStandard = (JZCustomVideoPlayer) view.findViewById(R.id.video_player_list);
            if (jzVideoPlayerStandard != null) {
                Object[] dataSourceObjects = jzVideoPlayerStandard.dataSourceObjects;
                // Only a player whose data sources include the media manager's current source is
                // acted on. Releasing all videos resets playback, and the row's duration label is
                // shown again.
                if (dataSourceObjects != null && JZUtils.dataSourceObjectsContainsUri(dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                    jzVideoPlayerStandard.duration.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions count wrapper headers: with one header, position 3 maps to item 2.
        // Positions outside the item range, such as the footer, are ignored.
        int realPos = position - wrapper.getHeadersCount();
        if (realPos < 0 || realPos >= freshItemList.size()) {
            return;
        }
        FreshItem freshItem = freshItemList.get(realPos);

        if (freshItem == null) {
            return;
        }

        // Items with a reference open the consult detail, and the read count goes up by one with a
        // redraw only when putBoolean returns true for the item's id. Otherwise an item with a
        // topic bean opens its topic detail, and an item with neither does nothing.
        if (freshItem.reference != null) {
            ActivityNavigator.openConsultDetail(mActivity, freshItem.freshId);
            if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                freshItem.readNum++;
                wrapper.notifyDataSetChanged();
            }
        } else if (freshItem.getTopicBean() != null) {
            ActivityNavigator.openTopicDetailByPoster(mActivity, freshItem.getTopicBean().getId(), freshItem.getTopicBean()
                    .getPosterId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    /**
     * Does nothing before the refresh layout exists; otherwise it starts a refresh and marks the
     * fragment loaded.
     */
    public void callRefresh() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
            isLoaded = true;
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void showFreshList(List<FreshItem> list) {
        // Finished before the empty check, so an empty result still stops the refresh or load-more
        // indicator while leaving the current items in place.
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (ListUtils.isEmpty(list)) {
            return;
        }
        refreshWrapper.updateLoadMoreEnabled(list.size());
        if (isFresh) {
            freshItemList.clear();
        }
        freshItemList.addAll(list);
        wrapper.notifyDataSetChanged();

        // A page with fewer than 10 items is treated as the last: 7 items adds the bottom view,
        // while 10 does not. The footer count check keeps the view from being added twice across
        // pages.
        if (list == null || list.size() < 10) {
            if (wrapper.getFootersCount() == 0) {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
                // The view was inflated without a parent, so its bottom_root_ll view is given an
                // explicit screen-wide width and a wrap-content height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout rootView = inflate.findViewById(R.id.bottom_root_ll);
                rootView.setLayoutParams(layoutParams);
                wrapper.addFooterView(inflate, 0);
                wrapper.notifyDataSetChanged();
            }
        }
    }


}
