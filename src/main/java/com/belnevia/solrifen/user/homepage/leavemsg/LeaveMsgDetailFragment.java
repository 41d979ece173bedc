/*
 * Shows one leave message together with its comment list. newInstance stores the message id and a
 * manager flag as fragment arguments; onViewCreated reads them, wires the listeners and the list,
 * then requests the message detail and the first page of comments. Responses are handled by
 * callback objects that are given this fragment. setData fills the header views from leaveMsg. The
 * public final methods offer a delete action sheet, a delete confirmation dialog and the delete
 * request. A LeaveMsgCommentEvent delivered through EventBus reloads the comments from page 1.
 */
package com.belnevia.solrifen.user.homepage.leavemsg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.DelLeaveMsgCallback;
import unnamed.ImageLoader4;
import unnamed.LeaveMsgDeleteClickListener2;
import unnamed.LeaveMsgDetailCallback;
import unnamed.LeaveMsgDetailClickListener;
import unnamed.LeaveMsgItemClickListener2;
import unnamed.LeaveMsgListObserver;
import unnamed.LeaveMsgLongClickListener5;
import unnamed.LeaveMsgRefreshListener;
import unnamed.LeaveMsgRightActionListener;
import unnamed.LeaveMsgSheetClickListener;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextSpanUtils;

public class LeaveMsgDetailFragment extends MvpFragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String MSG_ID = "msg_id";
    public static final String IS_MANAGER = "is_manager";

    public TitleBar titleBar;
    public ImageView userHeadIcon;                             //用户头像
    public TextView userName;                                  //用户名
    public TextView userColleage;                              //学院
    public ExpandTextView userHeadContent;                     //文字内容
    public TextView userDetailTime;                            //日期
    public ImageView userDetailDone;                           //评论按钮
    public ImageView triangle;                                   //三角形
    public RecyclerView recyclerView;                          //留言详情列表
    public LinearLayout circleDetailBg;                        //圆角背景
    public NestedScrollView freshNestScrollView;               //滚动容器
    public TwinklingRefreshLayout refreshLayout;
    public TextView freshDetailComment;
    public RelativeLayout freshRelativeBottom;

    /**
     * Stays 0 when no arguments are present, because both the field default and the getLong
     * fallback are 0; that value is then used for every request.
     */
    public long id;                                   //获取的id
    public TwinklingRefreshWrapper refreshWrapper;

    public List<LeaveMsg> list;
    public LeaveMsgDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Read by getCommentList, so it has to be set before each call.
     */
    public int pageNo = 1;                             //列表加载页码

    /**
     * When true, the more action is shown for any message, and the flag is passed on to the
     * adapter.
     */
    public boolean isManager = false;
    /**
     * Null until the detail response sets it. The click handlers skip their work while it is null,
     * while setData uses it directly, so setData may only run after it is set.
     */
    public LeaveMsg leaveMsg;
    /**
     * Built on the first delete prompt and reused for later ones.
     */
    public AlertDialogBuilder notifyDialog;                 //Alert对话框

    /**
     * The id and flag travel in the arguments Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static LeaveMsgDetailFragment newInstance(long msgId, boolean isManager) {
        LeaveMsgDetailFragment fragment = new LeaveMsgDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(MSG_ID, msgId);
        bundle.putBoolean(IS_MANAGER, isManager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leave_msg_detail;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, id stays 0 and isManager stays false.
        if (getArguments() != null) {
            id = getArguments().getLong(MSG_ID, 0);
            isManager = getArguments().getBoolean(IS_MANAGER);
        }

        // The arguments must be read before initData, because the adapter is built with id and
        // told the manager flag. initRefreshLayout comes last because it starts the comment
        // request.
        initListener();
        initData();
        getMediadetail();
        // 直接默认加载评论
        initRefreshLayout();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * The icon and the name both route to the same onClick case.
     */
    private void initListener() {
        userDetailDone.setOnClickListener(this);
        freshRelativeBottom.setOnClickListener(this);
        titleBar.setRightActionClickListener(new LeaveMsgRightActionListener(LeaveMsgDetailFragment.this));
        userHeadContent.setOnLongClickListener(new LeaveMsgLongClickListener5(this));
        userHeadIcon.setOnClickListener(this);
        userName.setOnClickListener(this);
    }

    private void initData() {
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 禁止嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
        // A view that is not a scroll container is not resized by the window when the soft
        // keyboard opens.
        recyclerView.setScrollContainer(false);
        recyclerView.addItemDecoration(new DividerDecoration());
        // The adapter receives the message id as well as the list.
        adapter = new LeaveMsgDetailAdapter(mActivity, list, id);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setOnItemClickListener(new LeaveMsgItemClickListener2(LeaveMsgDetailFragment.this));
        recyclerView.setAdapter(headerAndFooterWrapper);

        // The manager flag is set on the adapter after it is attached, and before any comments
        // have loaded.
        adapter.setManager(isManager);
    }


    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new LeaveMsgRefreshListener(LeaveMsgDetailFragment.this));
        refreshLayout.setScrollContainer(false);
        // Pull-down refresh is off; the comments load through the direct call below.
        refreshLayout.setEnableRefresh(false);
        // The first page is requested with needLoadMore false; event-driven reloads pass true
        // instead.
        getCommentList(id, false);
    }

    /*
     *获取动态详情界面
     */
    private void getMediadetail() {
        // Uses the shared static media API on BasePresenter2 rather than a service created in this
        // fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getMediaDetail(id), new LeaveMsgDetailCallback(this));
    }

    /**
     * 获取评论列表
     */
    public final void getCommentList(long msgId, boolean needLoadMore) {
        // Requests page pageNo with 20 items per page for msgId, and hands needLoadMore to the
        // observer along with this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getNewCommentList(msgId, pageNo, 20),
                new LeaveMsgListObserver(LeaveMsgDetailFragment.this, needLoadMore));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both comment entry points open the same dialog for this message with empty text.
            // Before the detail has loaded they do nothing.
            case R.id.user_detail_done:
                if (leaveMsg != null) {
                    LeaveComment leaveCommentBean = new LeaveComment(leaveMsg.mediaId, leaveMsg.id, "");
                    MampUrlRouter.openCommentDialog(mActivity, leaveCommentBean);
                }
                break;
            case R.id.fresh_relative_bottom:
                if (leaveMsg != null) {
                    LeaveComment leaveCommentBean = new LeaveComment(leaveMsg.mediaId, leaveMsg.id, "");
                    MampUrlRouter.openCommentDialog(mActivity, leaveCommentBean);
                }
                break;
            //头像
            case R.id.user_head_icon:
            // Falls through from the icon case, so a tap on either the icon or the name opens the
            // author's entry page.
            case R.id.user_name:
                if (leaveMsg != null) {
                    ActivityNavigator.openFreshEntry(mActivity, leaveMsg.userId);
                }
                break;
        }
    }

    /**
     * 初始化Sheet弹框
     */
    public final void initSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("动态操作");
        // The sheet has a single delete item, handled by LeaveMsgSheetClickListener.
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new LeaveMsgSheetClickListener(LeaveMsgDetailFragment.this));
        dialog.show();
    }

    /**
     * 删除留言Alert对话框
     */
    public final void editAlertDialog() {
        if (notifyDialog == null) {
            notifyDialog = new AlertDialogBuilder(mActivity);
            notifyDialog.builder();
            notifyDialog.setTitle("删除此条留言");
            notifyDialog.setPositiveButton("删除", new LeaveMsgDeleteClickListener2(LeaveMsgDetailFragment.this));
            notifyDialog.setNegativeButton("取消", new LeaveMsgDetailClickListener(LeaveMsgDetailFragment.this));
            // The dialog cannot be dismissed by tapping outside it, so the user has to choose one
            // of the two buttons.
            notifyDialog.setCancelable(false);
        }
        notifyDialog.show();
    }

    /**
     * 初始化数据
     */
    public final void setData() {
        // The more icon appears for managers or for the message's author. TextUtils.equals also
        // counts two null ids as equal.
        if (isManager || TextUtils.equals(leaveMsg.userId, SystemManager.getInstance().getUserId())) {
            titleBar.setRightActionIcon(R.drawable.icon_more);
            titleBar.ivRightAction.setContentDescription(UIUtils.getString(R.string.bar_page_more));
        } else {
            // 非管理员且非本人留言时不显示更多按钮
            titleBar.setRightActionIcon(0);
        }

        UserSimple user = leaveMsg.commenter;
        ImageLoader4.loadAvatarImage(user.avatar, userHeadIcon, user.getUserRole());

        userName.setText("" + user.alias);
        userColleage.setText(user.branchName);

        SpannableString spannableString = new SpannableString(leaveMsg.content);
        // Both span passes change the same SpannableString in place, so the text that is set
        // carries both emoji and topic spans.
        TextSpanUtils.applyEmojiSpans(spannableString);
        TextSpanUtils.applyTopicSpans(spannableString);
        userHeadContent.setText(spannableString, true);
        userDetailTime.setText("" + leaveMsg.createTimeStr);
        // The triangle and the rounded background are shown only when the message has child
        // comments, and are hidden otherwise.
        if (ListUtils.isEmpty(leaveMsg.childComments)) {
            triangle.setVisibility(View.GONE);
            circleDetailBg.setVisibility(View.GONE);
        } else {
            triangle.setVisibility(View.VISIBLE);
            circleDetailBg.setVisibility(View.VISIBLE);
        }
    }

    public final void delLeaveMsg() {
        // Deletes the message by the id taken from the arguments; the outcome is handled by
        // DelLeaveMsgCallback.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.delLeaveMsg(id),
                new DelLeaveMsgCallback(LeaveMsgDetailFragment.this));
    }

    /**
     * Runs on the main thread. Any event with a positive msgId reloads the comments for this
     * fragment's own id, whichever message the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentList(LeaveMsgCommentEvent event) {
        if (event.msgId > 0) {
            // pageNo is reset before the call because getCommentList reads it.
            pageNo = 1;
            getCommentList(id, true);
        }
    }

}
