/*
 * Shows the campus news list in a single-column grid under a title bar, acting as the
 * RecommendNewsContract.View for a RecommendNewsPresenter. onViewCreated sets the title, builds
 * the list and the wrapped adapter, attaches a refresh wrapper with TenantNewsRefreshListener,
 * then starts a refresh. Results come back through showRecommendList, which replaces or appends
 * items depending on isFresh. Taps open consult or topic details. A row that detaches while
 * holding the currently playing video source releases all videos.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.tenantnews;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsContract;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZUtils;
import unnamed.ActivityNavigator;
import unnamed.ListUtils;
import cn.jzvd.JZMediaManager;
import unnamed.RecommendNewsPresenter;
import unnamed.SharedPrefsHelper;
import unnamed.TenantNewsRefreshListener;

public class TenantNewsFragment extends MvpFragment implements RecommendNewsContract.View,
        MultiItemTypeAdapter.OnItemClickListener, RecyclerView.OnChildAttachStateChangeListener {

    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;

    public TitleBar titleBar;

    public RecommendAdapter adapter;
    public HeaderAndFooterWrapper wrapper;

    public RecommendNewsPresenter presenter;

    public List<FreshItem> freshItemList;

    /**
     * When true, showRecommendList replaces the list; when false, it appends.
     */
    public boolean isFresh = true;
    public long timeValue;

    public TwinklingRefreshWrapper refreshWrapper;
    public List<FreshItem> lastFreshItemList;


    public static TenantNewsFragment newInstance() {
        return new TenantNewsFragment();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setTitleName("校内资讯");
        initRecyclerView();
        // The refresh wrapper must exist before any result arrives, because showRecommendList
        // calls it first.
        initRefreshLayout();
        refreshLayout.startRefresh();
    }


    private void initRecyclerView() {
        freshItemList = new ArrayList<>();
        lastFreshItemList = new ArrayList<>();
        // The adapter shares freshItemList, so changes there show up once the wrapper is notified.
        adapter = new RecommendAdapter(mActivity, freshItemList, true, recyclerView);
        adapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        // A span count of 1 gives one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        recyclerView.setAdapter(wrapper);
    }

    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TenantNewsRefreshListener(this));
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    //解决切换时,播放的item,被回收的问题,本质还是复用
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (view != null) {
            JZCustomVideoPlayer jzVideoPlayerStandard = (JZCustomVideoPlayer) view.findViewById(R.id.video_player_list);
            if (jzVideoPlayerStandard != null) {
                Object[] dataSourceObjects = jzVideoPlayerStandard.dataSourceObjects;
                // Runs as a row leaves the window. Only a player whose data sources include the
                // media manager's current source triggers the release, and its duration label is
                // shown again.
                if (dataSourceObjects != null && JZUtils.dataSourceObjectsContainsUri(dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                    jzVideoPlayerStandard.duration.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions include wrapper headers: with two headers, position 5 is item 3.
        // Anything outside the item range, such as the footer, is ignored.
        int realPos = position - wrapper.getHeadersCount();

        if (realPos < 0 || realPos >= freshItemList.size()) {
            return;
        }

        FreshItem freshItem = freshItemList.get(realPos);

        if (freshItem == null) {
            return;
        }

        // Items with a reference open the consult detail, and their read count is raised only when
        // putBoolean returns true. The item is then refreshed by its adapter index, which needs no
        // header offset, and after that the whole wrapper is refreshed. Items with only a topic
        // bean open the topic detail.
        if (freshItem.reference != null) {
            ActivityNavigator.openConsultDetail(mActivity, freshItem.freshId);
            if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                freshItem.readNum++;
                adapter.notifyItemChanged(realPos);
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

    @Override
    public void showRecommendList(List<FreshItem> itemList) {
        // Finished before the empty check, so an empty result still stops the indicator and keeps
        // the current items.
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (ListUtils.isEmpty(itemList)) {
            return;
        }
        refreshWrapper.updateLoadMoreEnabled(itemList.size());
        if (isFresh) {
            freshItemList.clear();
        }
        freshItemList.addAll(itemList);
        // Fewer than 10 items marks the end, so 6 items adds the bottom view. footIsAdded(0) stops
        // a second copy from being added.
        if(itemList.size()<10){
            if(!wrapper.footIsAdded(0)){
                View inflate =  LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
                // The view was inflated without a parent, so its bottom_root_ll view gets an
                // explicit screen-wide width and a wrap-content height.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout rootView=inflate.findViewById(R.id.bottom_root_ll);
                rootView.setLayoutParams(layoutParams);
                wrapper.addFooterView(inflate,0);
            }
        }
        // A single notify after the footer step redraws both the new items and any added footer.
        wrapper.notifyDataSetChanged();
    }
}
