/*
 * Shows two vertical topic lists: a followed-topics section capped at three rows, and a paged main
 * list that grows as pages arrive. On view creation the arguments are read, the views and adapters
 * are set up, and the presenter is asked for a combined bean whose two lists go through
 * setFollowData and setData. Later pages come in through showTalkList. Follow changes posted on
 * EventBus reload only the followed list. Both setters fill the lists the adapters were built
 * with, and each shows the empty view when both lists are empty.
 */
package com.belnevia.solrifen.user.classmate.topic.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.FollowTalkBean;
import com.belnevia.solrifen.plus.model.FollowTalkEvent;
import com.belnevia.solrifen.plus.model.UnFollowTalkEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.TopicApplyStatusBean;
import com.belnevia.solrifen.user.classmate.topic.adapter.FollowTalkAdapter;
import com.belnevia.solrifen.user.classmate.topic.adapter.TopicAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter2;
import unnamed.ApiClient2;
import unnamed.ListUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TitleRightClickListener;
import unnamed.TopicListClickListener;
import unnamed.TalkMoreTextClickListener;
import unnamed.TopicItemClickListener;
import unnamed.TopicListItemClickListener;
import unnamed.TopicListRefreshListener;
import unnamed.TopicApplyStatusCallback;
import unnamed.TopicListPresenter;

public class TopicListFragment extends MvpFragment implements TopicListContract.View {


    public static final String IS_SELECT = "is_select";
    public static final String TALK_ID = "talk_id";
    public static final String IS_LISTEN = "is_listen";
    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;
    public ImageView talkMore;
    public TextView talkMoreTxt;
    public RelativeLayout relativeFollowTalk;
    public CustomRecyclerView recyclerFollowTalk;
    public LinearLayout emptyView;

    /**
     * adapter holds list, and wrapper wraps adapter; the RecyclerView is given wrapper, so changes
     * must be announced through wrapper.
     */
    public TopicAdapter adapter;
    public HeaderAndFooterWrapper wrapper;
    public TwinklingRefreshWrapper refreshWrapper;
    public TopicListPresenter presenter;

    /**
     * adapter keeps this instance, so it is assigned only in initData and afterwards only appended
     * to in place.
     */
    public List<TalkBean> list;
    public boolean isSelect; // 是否判断已选话题
    public String talkId;  // 选择的话题的id
    public boolean isListen; // 是否进行跟听判断

    //订阅话题布局相关
    public FollowTalkAdapter followTalkAdapter;
    /**
     * followTalkAdapter keeps this instance, so setFollowData clears and refills it instead of
     * replacing it.
     */
    public List<TalkBean> followList;
    public TopicApplyStatusBean applyStatusBean;

    /**
     * Puts the three options into the argument Bundle, which onViewCreated reads back; arguments
     * survive fragment re-creation, unlike constructor parameters.
     */
    public static TopicListFragment newInstance(boolean isSelected, boolean isListen, String talkId) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SELECT, isSelected);
        bundle.putBoolean(IS_LISTEN, isListen);
        bundle.putString(TALK_ID, talkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs initView to have run and inject to have set presenter; both backing lists and adapters
     * exist before the load starts, because the display callbacks write into them.
     */
    private void initData() {
        followList = new ArrayList<>();
        followTalkAdapter = new FollowTalkAdapter(mActivity, followList);
        followTalkAdapter.setOnItemClickListener(new TopicItemClickListener(this));
        recyclerFollowTalk.setAdapter(followTalkAdapter);

        list = new ArrayList<>();
        adapter = new TopicAdapter(mActivity, list);
        adapter.setOnItemClickListener(new TopicListItemClickListener(this));
        wrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(wrapper);
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TopicListRefreshListener(this));
        presenter.getTalkBean();

        // Pull-down refresh is switched off once refreshWrapper is attached; paging goes through
        // refreshWrapper's load-more state in setData.
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Each RecyclerView gets its own vertical LinearLayoutManager and divider, and nested
     * scrolling is disabled on both so neither takes scrolling over from its parent.
     */
    private void initView() {
        titleBar.setRightActionClickListener(new TitleRightClickListener(this));
        talkMore.setOnClickListener(new TopicListClickListener(this));
        talkMoreTxt.setOnClickListener(new TalkMoreTextClickListener(this));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFollowTalk.setLayoutManager(mLayoutManager);
        recyclerFollowTalk.addItemDecoration(new DividerDecoration());
        recyclerFollowTalk.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Runs on every resume; the response is handed to TopicApplyStatusCallback, which receives
     * this fragment.
     */
    private void getApplyStatus() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getopicApplyStatus(), new TopicApplyStatusCallback(this));
    }


    /**
     * The same presenter is kept twice: in presenter for the typed calls here, and in the base
     * class's mBasePresenter.
     */
    @Override
    public void inject() {
        this.presenter = new TopicListPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the three options keep their defaults: false, null and false.
        if (getArguments() != null) {
            isSelect = getArguments().getBoolean(IS_SELECT);
            talkId = getArguments().getString(TALK_ID);
            isListen = getArguments().getBoolean(IS_LISTEN);
        }
        // initView runs first so the layout managers exist before initData attaches adapters and
        // starts the load.
        initView();
        initData();
    }

    /**
     * Replaces only the followed section and leaves the main list as it is, then rechecks whether
     * both lists are empty.
     */
    @Override
    public void showFollowList(List<TalkBean> talkBeans) {
        setFollowData(talkBeans);

        if (ListUtils.isEmpty(list) && ListUtils.isEmpty(followList)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Following or unfollowing a topic reloads just the followed list; the main list is not
     * requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnFollowTalk(UnFollowTalkEvent event) {
        presenter.getMyFollowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowTalk(FollowTalkEvent event) {
        presenter.getMyFollowList();
    }

    @Override
    public void showTalkList(List<TalkBean> talkBeans) {
        setData(talkBeans);
    }

    /**
     * A null bean shows a warning and leaves both lists untouched. Null sublists become empty
     * lists, so the follow section is hidden and setData still ends the loading state and rechecks
     * the empty view.
     */
    @Override
    public void showTalkBean(FollowTalkBean bean) {
        if (bean == null) {
            alertWarn("接口异常");
            return;
        }
        // These locals shadow the fields of the same name; setFollowData and setData copy their
        // items into the fields.
        List<TalkBean> followList = bean.followList;
        if (followList == null) {
            followList = new ArrayList<TalkBean>();
        }
        List<TalkBean> list = bean.list;
        if (list == null) {
            list = new ArrayList<TalkBean>();
        }
        // Follow data goes first so the empty-view check at the end of setData sees the updated
        // followList.
        setFollowData(followList);
        setData(list);
    }

    /**
     * Any TalkBean posted on EventBus closes the host activity, whatever the bean holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTalkSelectEvent(TalkBean bean) {
        mActivity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        getApplyStatus();
    }

    /**
     * Clears before refilling, so each call replaces the section. Example: 5 followed topics show
     * the first 3 through subList, and an empty list hides both views and leaves the adapter with
     * no rows.
     */
    private void setFollowData(List<TalkBean> followList) {
        this.followList.clear();
        if (ListUtils.isEmpty(followList)) {
            relativeFollowTalk.setVisibility(View.GONE);
            recyclerFollowTalk.setVisibility(View.GONE);
        } else {
            relativeFollowTalk.setVisibility(View.VISIBLE);
            recyclerFollowTalk.setVisibility(View.VISIBLE);

            if (followList.size() > 3) {
                followList = followList.subList(0, 3);
            }
        }

        this.followList.addAll(followList);
        followTalkAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a page to list rather than replacing it. The loading state is ended before the null
     * check, so a null page still stops the indicator.
     */
    private void setData(List<TalkBean> beanList) {
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (beanList == null) {
            return;
        }
        refreshWrapper.updateLoadMoreState(beanList.size());
        list.addAll(beanList);
        // A short page after more than 5 items adds the no-more-data footer. Example: a first page
        // of 12 gives 12 < 20 and 12 > 5, so the footer is added; a page of 3 with a total of 3
        // gets none, and neither does a full page of 20.
        if (beanList.size() < 20 && list.size() > 5) {
            View loadMoreView = LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            TextView textView = (TextView) loadMoreView.findViewById(R.id.tv_no_more);
            // The footer text is stretched to the full screen width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);
            wrapper.addFooterView(loadMoreView, 0);
        }
        // The wrapper is notified rather than adapter, because the RecyclerView is bound to the
        // wrapper and its positions include the footer.
        wrapper.notifyDataSetChanged();

        if (ListUtils.isEmpty(list) && ListUtils.isEmpty(followList)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

}
