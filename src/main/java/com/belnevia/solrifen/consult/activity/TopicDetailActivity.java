/*
 * Shows one topic's feed as a single-column list, with an optional poster image as a header and an
 * end-of-list footer. onCreate reads the topic and poster ids from the intent before init builds
 * the views, because init uses posterId to decide whether to request the poster. The presenter
 * answers through showPoster, which adds the header, and showTopicBean, which fills the shared
 * list. The list field is the same instance the adapter renders, and isFresh decides whether a
 * result replaces it or is appended. Click positions come from the header/footer wrapper, so
 * onItemClick subtracts the header count before indexing the list.
 */
package com.belnevia.solrifen.consult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividerNoHeadDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.RecommendPresenter;
import unnamed.SharedPrefsHelper;
import unnamed.TopicDetailClickListener2;
import unnamed.TopicDetailRefreshListener;

/**
 * 话题详情页
 */

public class TopicDetailActivity extends MvpActivity implements RecommendContract.View, MultiItemTypeAdapter.OnItemClickListener {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public HeaderAndFooterWrapper wrapper;
    public RecommendAdapter adapter;

    public RecommendPresenter presenter;

    public List<FreshItem> list;
    public TwinklingRefreshWrapper refreshWrapper;

    /**
     * Read by showTopicBean: true makes the next result replace the list and end a refresh, false
     * appends it and ends a load-more. It starts true, so the first result replaces the empty
     * list.
     */
    public boolean isFresh = true;
    public Poster poster;

    public String topicName;
    public String topicId;
    public String posterId;

    public View posterView;
    public ImageView posterCover;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        getIntentData();
        init();

    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Any missing extra leaves its field null. A null posterId then skips the poster request
        // in init.
        if (intent != null) {
            topicId = intent.getStringExtra("topic_id");
            posterId = intent.getStringExtra("poster_id");
            topicName = intent.getStringExtra("topic_name");
        }
    }

    private void init() {
        // Inflated without a parent and kept detached; showPoster attaches it as header 0 only
        // once a poster arrives.
        posterView = LayoutInflater.from(this).inflate(R.layout.layout_topic_poster, null);
        posterCover = posterView.findViewById(R.id.topic_poster);
        posterView.setOnClickListener(new TopicDetailClickListener2(this));
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A span count of 1 makes the grid lay items out as one vertical column.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerNoHeadDecoration(1));
        list = new ArrayList<>();
        // The adapter is given this same list object, so clearing or appending to list in
        // showTopicBean changes what it shows once the wrapper is notified.
        adapter = new RecommendAdapter(this, list, false, recyclerView);
        adapter.setOnItemClickListener(this);
        // The RecyclerView gets the wrapper, not the adapter, so every position it reports counts
        // headers first.
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);

        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TopicDetailRefreshListener(this));
        presenter = new RecommendPresenter(this);
        // TextUtils.isEmpty is true for both null and "", so the poster is requested only when a
        // real id was passed.
        if (!TextUtils.isEmpty(posterId)) {
            presenter.getTopicPoster(posterId);
        }
        // Starts a refresh as soon as the page opens, so the list loads without the user pulling
        // down.
        refreshLayout.startRefresh();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Converts a wrapper position to a list index. With the poster header shown, position 3
        // maps to index 2; without it, the two are equal. A negative index (the header) or one at
        // or past list.size() (the footer) is ignored.
        int dataPosition = position - wrapper.getHeadersCount();
        if (dataPosition >= 0 && dataPosition < list.size()) {
            FreshItem item = list.get(dataPosition);
            if (item != null) {
                // Items with a reference open the consult detail page; other items that carry a
                // topic bean open another topic page by its id and poster id.
                if (item.reference != null) {
                    ActivityNavigator.openConsultDetailWithTopic(this, item.freshId, topicName);
                    // readNum is raised only when putBoolean returns true. The wrapper is notified
                    // as well, because it is the adapter attached to the RecyclerView.
                    if (SharedPrefsHelper.putBoolean(item.freshId, true)) {
                        item.readNum++;
                        adapter.notifyItemChanged(dataPosition);
                        wrapper.notifyDataSetChanged();
                    }
                } else if (item.getTopicBean() != null) {
                    ActivityNavigator.openTopicDetailByPoster(this, item.getTopicBean().getId(), item.getTopicBean().getPosterId());
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void showRecommendListByRole(String role, RecommendInfo bean) {

    }

    @Override
    public void showRecommendList(List<FreshItem> list) {

    }

    @Override
    public void showRecommendListByLoad(List<FreshItem> list) {

    }

    @Override
    public void showCardList(List<CardBean> list) {

    }

    @Override
    public void showConsultCard(RecommendInfo list) {

    }

    @Override
    public void showPoster(List<Poster> list) {
        // A null or empty poster list leaves the page without a header.
        if (ListUtils.isEmpty(list)) {
            return;
        }

        // Only the first poster is used.
        poster = list.get(0);
        if (poster != null) {
            // The header is added only if none is at index 0 yet. Later calls just reload the
            // image into the existing cover, so the header is never added twice.
            if (!wrapper.headIsAdded(0)) {
                ImageLoader4.loadBigImage(poster.getImgUrl(), posterCover, 0);
                wrapper.addHeaderView(posterView, 0);
                wrapper.notifyDataSetChanged();
            } else {
                ImageLoader4.loadBigImage(poster.getImgUrl(), posterCover, 0);
            }
        }
    }

    @Override
    public void showTopicBean(TopicBean bean) {
        if (bean != null) {
            List<FreshItem> freshList = bean.getFreshList();
            // A null fresh list changes nothing, and the refresh or load-more is not finished
            // here.
            if (freshList != null) {
                refreshWrapper.finishRefreshOrLoadMore(isFresh);
                refreshWrapper.updateLoadMoreEnabled(freshList.size());
                if (isFresh) {
                    // On a refresh, the old footer is removed and the list cleared, so the footer
                    // check below is made again against the new data.
                    wrapper.removeFootView(0);
                    list.clear();
                }
                list.addAll(freshList);
                // A page of fewer than 10 items counts as the last one. For example, 7 items add
                // the footer and 10 do not, and the footer-count check keeps it from being added
                // twice.
                if (freshList.size() < 10 && wrapper.getFootersCount() == 0) {
                    View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_view, null);
                    // The bottom view was inflated with no parent, so its root gets explicit
                    // params: full screen width and wrap-content height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    LinearLayout root = bottomView.findViewById(R.id.bottom_root_ll);
                    root.setLayoutParams(params);
                    wrapper.addFootView(bottomView);
                }

                wrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRecommendInfo(RecommendInfo bean) {

    }

    @Override
    public void showTaoList(List<TodayTao> list) {

    }

    @Override
    public void showAppList(List<HomeApp> list) {

    }

}
