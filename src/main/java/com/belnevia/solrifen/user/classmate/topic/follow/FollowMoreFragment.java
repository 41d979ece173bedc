/*
 * Lists the talks the user follows. onViewCreated reads the arguments and sets up the recycler
 * view. It then wraps a FollowTalkAdapter in a HeaderAndFooterWrapper and requests the first page
 * of followed talks. Results arrive through FollowTalkListCallback, while item clicks and the
 * refresh layout report back to this fragment through their own listener objects. Because it
 * subscribes to the event bus, an unfollow event removes the matching talk, and an emptied list is
 * shown through an empty-view adapter.
 */
package com.belnevia.solrifen.user.classmate.topic.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UnFollowTalkEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.adapter.FollowTalkAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FollowMoreItemClickListener;
import unnamed.FollowMoreRefreshCallback;
import unnamed.FollowTalkListCallback;
import unnamed.BasePresenter2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListUtils;
import unnamed.ApiClient2;

public class FollowMoreFragment extends MvpFragment {

    public static final String IS_SELECT = "is_select";
    public static final String TALK_ID = "talk_id";
    public static final String IS_LISTEN = "is_listen";

    public boolean isSelect;
    public String talkId;
    public boolean isListen;

    public TitleBar titleBar;

    public RecyclerView rvList;

    public TwinklingRefreshLayout refresh;

    public TwinklingRefreshWrapper refreshWrapper;

    public List<TalkBean> followList;
    public FollowTalkAdapter followTalkAdapter;
    public HeaderAndFooterWrapper wrapper;


    /**
     * Packs the three values into the arguments bundle, which onViewCreated reads back.
     */
    public static FollowMoreFragment newInstance(boolean isSelect, boolean isListen, String talkId) {

        Bundle args = new Bundle();
        args.putBoolean(IS_SELECT, isSelect);
        args.putBoolean(IS_LISTEN, isListen);
        args.putString(TALK_ID, talkId);
        FollowMoreFragment fragment = new FollowMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isNeedEventBus() {
        // Opts in to the event bus, which onUnFollowTalk needs in order to receive
        // UnFollowTalkEvent.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, both flags stay false and talkId stays null.
        if (getArguments() != null) {
            isSelect = getArguments().getBoolean(IS_SELECT);
            talkId = getArguments().getString(TALK_ID);
            isListen = getArguments().getBoolean(IS_LISTEN);
        }
        initView();
        initData();
    }

    private void initData() {

        followList = new ArrayList<>();
        followTalkAdapter = new FollowTalkAdapter(mActivity, followList);
        followTalkAdapter.setOnItemClickListener(new FollowMoreItemClickListener(FollowMoreFragment.this));

        wrapper = new HeaderAndFooterWrapper(followTalkAdapter);
        rvList.setAdapter(wrapper);
        refreshWrapper = new TwinklingRefreshWrapper(refresh, new FollowMoreRefreshCallback(FollowMoreFragment.this));

        // The list is still empty here, so the first request asks for 10 talks at offset 0.
        getMyFollowTalkList(10, followList.size());
        // Pull-down refresh is disabled; the refresh layout is handed to refreshWrapper together
        // with its callback.
        refresh.setEnableRefresh(false);
    }

    /**
     * Sends the followed-talk request with the given page size and offset. Passing
     * followList.size() as the offset continues after the rows already loaded.
     */
    public final void getMyFollowTalkList(int limit, int offset) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyFollowTalkList(limit, offset), new FollowTalkListCallback(FollowMoreFragment.this));
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new DividerDecoration());
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * Runs on the main thread, so it can change the adapter data directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnFollowTalk(UnFollowTalkEvent event) {

        if (!ListUtils.isEmpty(followList)) {

            for (TalkBean bean : followList) {
                // TextUtils.equals accepts null on either side, so a talk without a wid matches
                // only a null event id.
                if (TextUtils.equals(bean.wid, event.talkId)) {

                    // Only the first match is removed. The break is required because continuing a
                    // for-each loop after removing from the list would throw
                    // ConcurrentModificationException.
                    followList.remove(bean);
                    wrapper.notifyDataSetChanged();
                    break;
                }
            }
        }
        // This check runs even when nothing matched. For example, if the list holds one talk and
        // that talk's id arrives, the list becomes empty and the recycler view switches to an
        // EmptyWrapper showing layout_topic_empty.
        if (ListUtils.isEmpty(followList)) {


            EmptyWrapper emptyWrapper = new EmptyWrapper(followTalkAdapter);
            emptyWrapper.setEmptyView(R.layout.layout_topic_empty);
            rvList.setAdapter(emptyWrapper);
        }

    }

    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_more;
    }

}
