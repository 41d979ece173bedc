/*
 * Shows the signed-in user's to-do transactions as a paged list with pull-to-refresh and
 * load-more, or a guest panel when nobody is logged in. initData requests page 1 through the
 * presenter, which answers through showTodoTask or showTodoTaskPublic; both add rows to the shared
 * mTodoTaskList and notify the wrapped adapter. onResume compares the stored task host URL and
 * user ID with the current ones and restarts from page 1 when either has changed or when
 * needRefresh is set. isRefreshData decides whether an answer replaces the list or extends it, and
 * the static Trans_Todo_Num carries the to-do count outside the fragment.
 */
package com.belnevia.solrifen.plus.ui.transaction.trans;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.model.TodoTask;
import com.belnevia.solrifen.plus.model.TodoTaskPublic;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.transaction.adapter.TransactionItemAdapter;
import com.belnevia.solrifen.plus.ui.transaction.done.DoneFragment;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceFragment;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;
import unnamed.FinishRefreshRunnable;
import unnamed.TaskUtils;
import unnamed.TransItemClickListener;
import unnamed.TransPresenter;
import unnamed.TransRefreshListener;
import unnamed.TransRefreshRunnable;

/**
 * 事务页面
 */
public class TransFragment extends MvpFragment implements TransContract.View {

    public LinearLayout llGuest;//未登录状态view
    public LinearLayout llContent;//登录状态整体view
    public LinearLayout llFlowTrace;//登录状态-点击查看我发起的view
    public LinearLayout llFlowDone;//登录状态-点击查看我处理的view
    public TextView tvTodoTask;//登录状态-显示待办事务数量
    public TextView tvMakeTrans;//登录状态-更多待办事务文字
    public RecyclerView rvTodoTask;//登录状态-待办事务列表
    public TwinklingRefreshLayout twinkRefresh;//登录状态-待办事务列表下拉刷新与上拉加载控件

    public TransPresenter presenter;//P层
    /**
     * Passed to the TransactionItemAdapter in initData; later code only changes it in place and
     * then calls notifyDataSetChanged on the RecyclerView's adapter.
     */
    public List<TodoTask> mTodoTaskList;
    public TransactionItemAdapter transactionItemAdapter;

    /**
     * Page number sent to the presenter; each reload in this class sets it back to 1 and sets
     * pageSize to 20.
     */
    public int page;
    public int pageSize;
    /**
     * Static, so the count is shared by all instances and can be read without a fragment
     * reference; this class writes it only through refreshTransNum.
     */
    public static int Trans_Todo_Num = 0;//待办事务数量
    public boolean needRefresh;//标志位:是否需要在onResume()中重新请求数据
    /**
     * This and taskHostUrl are snapshots taken in initData and compared in onResume to detect a
     * tenant or account switch.
     */
    public String mUserId;//租户账号ID
    public String taskHostUrl;//租户任务域名地址
    /**
     * When true, each render clears the list before adding rows, so a page replaces the list
     * instead of extending it; it is set before each page-1 reload in onResume.
     */
    public boolean isRefreshData = false;

    public static TransFragment newInstance() {
        return new TransFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void inject() {
        // The presenter must exist before initData runs, because initData requests the first page
        // through it; it is also stored in the inherited mBasePresenter field.
        presenter = new TransPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews and initData read the view fields that TransFragment_ViewBinding assigns, and
        // initData also issues the first request.
        initViews();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //用户已登录
        if (SystemManager.getInstance().isLogin()) {
            llGuest.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);

            //如果触发切换租户登录
            if (!taskHostUrl.equals(TaskUtils.getTaskBaseUrl())){
                DebugLog.debug("TransPresenter", "A租户登录切换B租户，导致域名变化，需要重新请求数据");
                twinkRefresh.setEnableRefresh(true);
                twinkRefresh.setEnableLoadmore(true);
                tvTodoTask.setText("待办任务 0");
                taskHostUrl = TaskUtils.getTaskBaseUrl();
                mUserId = SystemManager.getInstance().getUserId();
                mTodoTaskList.clear();
                rvTodoTask.getAdapter().notifyDataSetChanged();
                page = 1;
                pageSize = 20;
                isRefreshData = true;
                presenter.getTodoTask(page,pageSize);
                return;
            }

            //如果触发的同一个租户切换用户账号
            else if (!mUserId.equals(SystemManager.getInstance().getUserId())){
                DebugLog.debug("TransPresenter", "同一个租户下用户变化，需要重新请求数据");
                twinkRefresh.setEnableRefresh(true);
                twinkRefresh.setEnableLoadmore(true);
                tvTodoTask.setText("我的待办 0");
                mUserId = SystemManager.getInstance().getUserId();
                mTodoTaskList.clear();
                rvTodoTask.getAdapter().notifyDataSetChanged();
                page = 1;
                pageSize = 20;
                isRefreshData = true;
                presenter.getTodoTask(page,pageSize);
                return;
            }

            //标志位要求刷新时，重新请求第一页
            else if (needRefresh) {
                page = 1;
                isRefreshData = true;
                presenter.getTodoTask(page,pageSize);
                // Cleared after the request is issued, so one flag setting triggers one reload.
                needRefresh = false;
            }
        } else {
            DebugLog.debug("TransPresenter", "用户退出登录，恢复初始化");
            tvTodoTask.setText("待办任务 0");
            // Resetting the stored user ID means that a later login with a non-empty ID fails the
            // comparison above and reloads page 1.
            mUserId = "";
            llGuest.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            twinkRefresh.setEnableRefresh(false);
            twinkRefresh.setEnableLoadmore(false);
            mTodoTaskList.clear();
            rvTodoTask.getAdapter().notifyDataSetChanged();
        }
    }

    private void initViews() {
        // The string resource is parsed as HTML, so its markup is shown as styled text.
        tvMakeTrans.setText(Html.fromHtml(getString(R.string.make_trans_easy)));

        //下拉刷新与上啦加载
        twinkRefresh.setEnableRefresh(true);
        twinkRefresh.setEnableLoadmore(true);
        twinkRefresh.setOnRefreshListener(new TransRefreshListener(this));
    }

    /**
     * 控件data数据初始化
     */
    private void initData() {
        mUserId = SystemManager.getInstance().getUserId();
        taskHostUrl = TaskUtils.getTaskBaseUrl();

        //初始化待办事务列表
        mTodoTaskList = new ArrayList<>();
        transactionItemAdapter = new TransactionItemAdapter(mTodoTaskList);
        transactionItemAdapter.setOnItemClickListener(new TransItemClickListener(this));

        //设置空数据提醒
        EmptyWrapper wrapper = new EmptyWrapper<>(transactionItemAdapter);
        wrapper.setEmptyView(R.layout.item_task_empty_todo);
        rvTodoTask.setAdapter(wrapper);

        // The anonymous layout manager reports that it cannot scroll vertically, so the
        // RecyclerView does not scroll on its own.
        rvTodoTask.setLayoutManager(new LinearLayoutManager(mActivity,
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTodoTask.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).
                color(getResources().getColor(R.color.transaction_divider)).
                sizeResId(R.dimen.transaction_divider).
                marginResId(R.dimen.transaction_space, R.dimen.transaction_space).build());

        //请求第一页数据
        needRefresh = false;
        page = 1;
        pageSize = 20;
        presenter.getTodoTask(page, pageSize);
    }

    /**
     * Stores the count in the static field, then calls BaiChuanIMHelper.refreshGlobalUnReadMsg so
     * the global unread message count is refreshed.
     */
    public static void refreshTransNum(int transNum) {
        Trans_Todo_Num = transNum;
        //刷新全局消息条数
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
    }

    /**
     * 已处理
     */
    public void jumpMyDone() {
            startActivity(ContainerActivity.getIntent(getActivity(), DoneFragment.class));
    }

    /**
     * 我的发起
     */
    public void jumpMyTrace() {
            startActivity(ContainerActivity.getIntent(getActivity(), TraceFragment.class));
    }

    /**
     * 登录
     */
    public void login() {
            PageHelper.openLoginPage();
    }


    @Override
    public void showTaskUrlError() {
        // Both gestures stay off until onResume sees a host or user change, which turns them back
        // on.
        toast("事务服务不可用");
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
    }

    @Override
    public void showTodoTask(QueryPageRows<TodoTask> result) {
        // A null page empties the list and stops both refresh states at once; the count and the
        // load-more flag are left as they were.
        if (result == null) {
            mTodoTaskList.clear();
            rvTodoTask.getAdapter().notifyDataSetChanged();
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
            return;
        }
        if (isRefreshData){
            mTodoTaskList.clear();
        }
        tvTodoTask.setText("待办任务");
        // The server total is published first; a short page below replaces it with the local row
        // count.
        refreshTransNum(result.getTotalSize());
        mTodoTaskList.addAll(result.getRows());
        rvTodoTask.getAdapter().notifyDataSetChanged();
        // A runnable holding this fragment is posted to run after 200 ms, while load-more is
        // finished at once.
        twinkRefresh.postDelayed(new FinishRefreshRunnable(this),200);
        twinkRefresh.finishLoadmore();
        // Load-more stays on only after a full page. Example with pageSize 20 and the list not
        // cleared: a page of 20 rows keeps it on. A following page of 13 rows turns it off and,
        // because the list then holds 33 rows, publishes 33 as the count instead of the server
        // total.
        twinkRefresh.setEnableLoadmore(result.getRows().size() >= pageSize?true:false);
        if (result.getRows().size() < pageSize){
            refreshTransNum(mTodoTaskList.size());
        }
    }

    @Override
    public void showTodoTaskPublic(QueryPageRows<TodoTaskPublic> result) {
        if (result == null) {
            mTodoTaskList.clear();
            rvTodoTask.getAdapter().notifyDataSetChanged();
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
            return;
        }
        if (isRefreshData){
            mTodoTaskList.clear();
        }
        tvTodoTask.setText("待办任务");
        refreshTransNum(result.getTotalSize());
        for (TodoTaskPublic ttp : result.getRows()) {
            mTodoTaskList.add(new TodoTask(
                    ttp.getTaskSubject(), ttp.getCreatedOn(), ttp.getFormUrl(), ttp.getFormMobileUrl()));
        }
        rvTodoTask.getAdapter().notifyDataSetChanged();
        twinkRefresh.postDelayed(new TransRefreshRunnable(this),200);
        twinkRefresh.finishLoadmore();
        twinkRefresh.setEnableLoadmore(result.getRows().size() >= pageSize ? true : false);
        if (result.getRows().size() < pageSize) {
            refreshTransNum(mTodoTaskList.size());
        }
    }
}
