/*
 * Lists tasks fetched with flowStatus COMPLETE in pages of 10, with pull-to-refresh, automatic
 * load-more and an empty view. onViewCreated builds the adapters and then calls refresh, which
 * resets pageNum so that getCompleteTasks asks the presenter for page 1. The presenter replies
 * through onQueryTasksSuccess or onQueryTasksError. Success merges rows into dataList, moves
 * pageNum forward only after a full page, and manages a no-more-data footer. QuickDealEvent and
 * TaskDoneEvent both restart from page 1.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskActiveAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.widget.recyclerview.decoration.RecycleViewDivider;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaskCompletePresenter;
import unnamed.TaskCompleteRefreshListener;
import unnamed.TaskItemClickListener;

/**
 * 我创建的任务 已完成
 */
public class TaskCompleteFragment extends MvpFragment implements TaskCompleteContract.View {
    /**
     * Set in inject and used by getCompleteTasks, so inject has to precede any refresh.
     */
    public TaskCompletePresenter presenter;
    @BindView(R.id.refreshLayout) public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    public TaskActiveAdapter taskDoneDealAdapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    //页码
    public int pageNum = 1;
    //数据
    public ArrayList<TaskInfo> dataList = new ArrayList<>();

    public static TaskCompleteFragment newInstance() {
        return new TaskCompleteFragment();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        // initViews runs before initData because the answer to refresh is handled in
        // onQueryTasksSuccess, which needs wrapperAdapter and refreshLayout ready.
        super.onViewCreated(contentView, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initListeners() {

    }

    @Override public void initWaveProgress() {
        super.initWaveProgress();
        if (progressView != null) progressView.setWaveColor("#601C6EF7");
    }

    private void initData() {
        refresh();
    }

    private void initViews() {
        recyclerView.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, 1,
            mActivity.getResources().getColor(R.color.grey_lv6)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView的显示方向
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives dataList itself; the list is only cleared and appended in place,
        // followed by notifyDataSetChanged on the wrapper.
        taskDoneDealAdapter = new TaskActiveAdapter(dataList);
        wrapperAdapter = new HeaderAndFooterWrapper(taskDoneDealAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_task_empty, null);
        TextView tv_info = (TextView) emptyView.findViewById(R.id.tv_info);
        // The empty view was inflated without a parent, so it gets match-parent layout params
        // here.
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        wrapperAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(wrapperAdapter);

        taskDoneDealAdapter.setOnItemClickListener(new TaskItemClickListener(this));

        refreshLayout.setOnRefreshListener(new TaskCompleteRefreshListener(this));
    }

    @Override public int getLayoutId() {
        return R.layout.todo_recycler_view;
    }

    @Override public void inject() {
        presenter = new TaskCompletePresenter(this);
        // One presenter instance fills both the typed field and the inherited mBasePresenter.
        mBasePresenter = presenter;
    }

    /**
     * Nothing but the spinners is reset; pageNum is unchanged, so a later load repeats the page
     * that failed.
     */
    @Override
    public void onQueryTasksError() {
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onQueryTasksSuccess(TaskPageData taskPageData) {
        closeWaveProgress();

        //关闭刷新
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        //首次进入加载,清空数据.
        if(pageNum == 1) {
            // Page 1 replaces the list: stale rows and any footer go before the new rows are
            // added.
            dataList.clear();
            wrapperAdapter.removeFootView(0);
        }
        dataList.addAll(taskPageData.getRows());

        // 10 rows equals the pageSize sent, so a full page advances pageNum and keeps auto
        // load-more on. Example: first page 10 rows gives pageNum 2. Second page 7 rows gives 17
        // rows in total, load-more off, and the footer is shown.
        if (taskPageData.getRows().size() >= 10) {
            pageNum++;
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        } else {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);
            //记录数大于5条时显示没有更多数据
            if(dataList.size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                // The footer appears only when more than 5 rows exist and none is attached yet,
                // which prevents duplicates. With 5 or fewer rows, say a first page of 2, it is
                // removed instead.
                addFootView();
            } else if(dataList.size() <= 5) {
                wrapperAdapter.removeFootView(0);
            }
        }
        //刷新数据
        wrapperAdapter.notifyDataSetChanged();
    }

    //加没有更多数据 View
    private void addFootView() {
        // The view is inflated without a parent, so the text width is set to the screen width by
        // hand.
        View footView =  LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
        TextView tv_no_more = (TextView) footView.findViewById(R.id.tv_no_more);
        tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
            LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout bottom_root_ll = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
        bottom_root_ll.setBackgroundResource(R.color.page_bg);
        wrapperAdapter.addFootView(footView);
    }

    /**
     * 刷新数据
     */
    public final void refresh() {
        // Because pageNum is 1 again, onQueryTasksSuccess will clear dataList when this reply
        // arrives.
        pageNum = 1;
        //获取已完成任务
        getCompleteTasks();
    }

    /**
     * 获取我创建的已完成任务
     */
    public final void getCompleteTasks() {
        // pageNumber counts from 1, and the pageSize of 10 must match the full-page check in
        // onQueryTasksSuccess.
        Map<String ,String> map = new HashMap<String, String>(0);
        map.put("pageNumber",""+pageNum);
        map.put("pageSize","10");
        map.put("flowStatus","COMPLETE");
        presenter.queryMyFlowTasks(map);
    }

    /**
     * 快速办理后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        // Both events reload from page 1 on the main thread, where the adapter and refresh layout
        // can be updated.
        refresh();
    }

    /**
     * 办理队列后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        refresh();
    }
}
