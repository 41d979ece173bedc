/*
 * Shows a paged list of leave messages for the user whose id arrives in the arguments, inside a
 * refresh layout with pull-to-refresh turned off. onViewCreated reads user_id, then initData
 * builds the list, adapter and header/footer wrapper, and initRefreshLayout attaches the load-more
 * listener and requests the first page, so the list and wrapper exist before any request is made.
 * Results go to LeaveMsgListCallback and LeaveMsgReplySubscriber, which are handed this fragment.
 * Event bus messages either drop a deleted message from the list or reload one message's replies
 * or the whole list from page one.
 */
package com.belnevia.solrifen.user.homepage.leavemsg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.DelLeaveMsgEvent;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;
import com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LeaveMsgReplySubscriber;
import unnamed.BasePresenter2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ApiClient2;
import unnamed.LeaveMsgItemClickListener3;
import unnamed.LeaveMsgLoadMoreListener;
import unnamed.LeaveMsgListCallback;

public class LeaveMsgFragment extends MvpFragment {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public TwinklingRefreshWrapper refreshWrapper;
    public LinearLayoutManager layoutManager;
    public LeaveMsgAdapter adapter;
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    public List<LeaveMsg> list;

    /**
     * Starts at 1 and is sent as the page number. onUpdateCommentList resets it to 1 before a full
     * reload.
     */
    public int pageNo = 1;
    public boolean isManager;
    public String userId;

    /**
     * Stores the id under "user_id", the key onViewCreated reads back.
     */
    public static LeaveMsgFragment newInstance(String user_id) {
        LeaveMsgFragment fragment = new LeaveMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取留言列表
     */
    public final void getLeaveList(boolean isRefresh) {
        // Page size is fixed at 10. pageNo is used as it stands, so callers set it first, as
        // onUpdateCommentList does.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getLeaveList(userId, pageNo, 10),
                new LeaveMsgListCallback(this, isRefresh));
    }

    /**
     * 更新指定留言
     */
    private void getNewCommentList(long msgId, boolean isAdd) {
        // Fetches only the first page of five replies for one message. msgId and isAdd go to the
        // subscriber along with this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getNewCommentList(msgId, 1, 5),
                new LeaveMsgReplySubscriber(this, msgId, isAdd));
    }

    private void initData() {
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.addItemDecoration(new DividerDecoration());

        adapter = new LeaveMsgAdapter(mActivity, list, userId);
        // isManager may already have been set through setManager before the view existed; this
        // hands it on.
        adapter.setManager(isManager);
        // The wrapper, not the adapter, is set on the RecyclerView, so change notifications in
        // this class go through headerAndFooterWrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        adapter.setOnItemClickListener(new LeaveMsgItemClickListener3(this));
        recyclerView.setAdapter(headerAndFooterWrapper);
    }

    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new LeaveMsgLoadMoreListener(this));
        refreshLayout.setScrollContainer(false);
        // With refresh disabled, further pages come only through the load-more listener. The first
        // page is requested here with isRefresh false.
        refreshLayout.setEnableRefresh(false);
        getLeaveList(false);
    }

    /**
     * Stores the flag, which initData hands to the adapter; an existing adapter is updated at once.
     */
    public void setManager(boolean isManager) {
        this.isManager = isManager;
        if (adapter != null) {
            adapter.setManager(isManager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelMage(DelLeaveMsgEvent event) {
        // Removes only the first message with a matching id. The break right after remove stops
        // the for-each iterator from throwing ConcurrentModificationException. If nothing matches,
        // the list is unchanged but the notification and success message still run.
        for (LeaveMsg leaveMsg : list) {
            if (leaveMsg.id == event.id) {
                list.remove(leaveMsg);
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        alertSuccess("删除留言成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentList(LeaveMsgCommentEvent event) {
        // A positive msgId reloads just that message's replies. Zero or a negative id resets to
        // page 1 and reloads the whole list as a refresh.
        if (event.msgId > 0) {
            getNewCommentList(event.msgId, event.isAdd);
        } else {
            pageNo = 1;
            getLeaveList(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leave_msg;
    }

    @Override
    public void inject() {

    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, userId stays null and is passed as null to the adapter and to the
        // list request.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
        }
        initData();
        initRefreshLayout();
    }
}
