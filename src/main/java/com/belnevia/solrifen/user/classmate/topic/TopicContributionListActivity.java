/*
 * Shows the contribution ranking for one topic. onCreate binds the views, builds the list, adapter
 * and presenter, and shows a wave progress animation. It then asks the presenter for the list,
 * using the talk id from the launching intent. The presenter answers through
 * getContributionSuccess or getContributionError, and both hide the animation and stop the refresh
 * layout's spinners. contributionList is shared with the adapter, so it is filled in place and
 * followed by notifyDataSetChanged rather than replaced.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopicContributionItemClickListener;
import unnamed.ContributionRefreshListener;
import unnamed.TopicContributionListPresenter;

public class TopicContributionListActivity extends MvpActivity implements TopicContributionListContract.View {

    /**
     * Intent extra key for the owner id that initData hands to the adapter.
     */
    public final static String TOPIC_OWNER_ID = "topic_owner_id";

    public TitleBar titleBar;

    public RecyclerView rvUser;

    public TwinklingRefreshLayout refreshLayout;

    public LinearLayout ll_empty;

    public String talkId;
    /**
     * Same instance the adapter holds; it is never reassigned after initData.
     */
    public List<ContributionBean> contributionList;

    public ContributionListAdapter contributionListAdapter;

    public String topic_owner_id; // 每个单独的话题的贡献榜的话题所属人id

    public TopicContributionListPresenter presenter;


    /**
     * With a null or empty talkId no request is made, so neither callback runs and the wave
     * animation shown by initWave stays visible.
     */
    private void getData() {
        talkId = getIntent().getStringExtra("talkId");

        if (!TextUtils.isEmpty(talkId)) {
            presenter.getContributionList(talkId);
        }

    }

    private void initData() {
        contributionList = new ArrayList<>();
        topic_owner_id = getIntent().getStringExtra(TOPIC_OWNER_ID);
        contributionListAdapter = new ContributionListAdapter(this, contributionList, topic_owner_id);
        presenter = new TopicContributionListPresenter(this);
    }

    private void initViews() {
        // A span count of 1 lays the rows out as a single column.
        rvUser.setLayoutManager(new GridLayoutManager(this, 1));
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setScrollContainer(false);
        rvUser.setAdapter(contributionListAdapter);
        rvUser.addItemDecoration(new DividerDecoration());

        refreshLayout.setOnRefreshListener(new ContributionRefreshListener(TopicContributionListActivity.this));

    }

    private void initWave() {
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView(progressView);
        waveView.setVisibility(View.VISIBLE);
        contributionListAdapter.setOnItemClickListener(new TopicContributionItemClickListener(TopicContributionListActivity.this));
    }

    @Override
    public void getContributionSuccess(List<ContributionBean> contributionBeanList) {
        closeWaveProgress();
        // Clearing and then adding all replaces the old rows with the new result. An empty result
        // hides the list and shows ll_empty in its place.
        contributionList.clear();
        contributionList.addAll(contributionBeanList);
        if (contributionList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            rvUser.setVisibility(View.GONE);
        } else {
            rvUser.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
        contributionListAdapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // The request takes only the talk id and no page arguments, so load-more is switched off
        // once a result arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
    }

    @Override
    public void getContributionError(String msg) {
        // Existing rows and view visibility are left as they were; only the progress indicators
        // stop.
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_contributions_list);
        // Must run first, because it assigns titleBar, rvUser, refreshLayout and ll_empty, which
        // initViews and the callbacks use.
        ButterKnife.bind(this);
        // initData comes before initWave and initViews because both use the adapter it creates. It
        // also comes before getData, which uses the presenter.
        initData();
        initWave();
        initViews();
        getData();
    }

    private void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }
}
