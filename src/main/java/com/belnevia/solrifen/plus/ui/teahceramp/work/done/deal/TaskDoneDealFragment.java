package com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal;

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

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskDoneDealAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.TaskDoneDealPresenter;
import unnamed.TaskDoneItemClickListener;
import unnamed.TaskDoneRefreshListener;

/**
 * 已办-办理: the tasks the user has dealt with (dealStatus COMPLETE, distribute 1), ten a page;
 * tapping one opens its detail. Reloads when a task is done elsewhere.
 */
public class TaskDoneDealFragment extends MvpFragment implements TaskDoneDealContract.View {

    public static final int PAGE_SIZE = 10;

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TaskDoneDealAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public TaskDoneDealPresenter presenter;
    public ArrayList<TaskInfo> dataList = new ArrayList<>();
    /** Next page to request, from 1. */
    public int pageNum = 1;

    public static TaskDoneDealFragment newInstance() {
        return new TaskDoneDealFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.todo_recycler_view;
    }

    @Override
    public void inject() {
        presenter = new TaskDoneDealPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TaskDoneDealAdapter(dataList);
        adapter.setOnItemClickListener(new TaskDoneItemClickListener(this));
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_task_empty, null);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(wrapperAdapter);
        refreshLayout.setOnRefreshListener(new TaskDoneRefreshListener(this));
        refresh();
    }

    public final void refresh() {
        pageNum = 1;
        getTodoTasks();
    }

    public final void getTodoTasks() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNumber", pageNum + "");
        param.put("pageSize", PAGE_SIZE + "");
        param.put("dealStatus", "COMPLETE");
        param.put("distribute", "1");
        presenter.queryTasks(param);
    }

    @Override
    public void onQueryTasksSuccess(TaskPageData data) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (pageNum == 1) {
            dataList.clear();
            wrapperAdapter.removeFootView(0);
        }
        if (data != null && data.getRows() != null) {
            dataList.addAll(data.getRows());
        }
        boolean full = data != null && data.getRows() != null && data.getRows().size() >= PAGE_SIZE;
        if (full) {
            pageNum++;
        } else if (dataList.size() > 5 && wrapperAdapter.getFootersCount() == 0) {
            View footView = LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
            TextView tvNoMore = (TextView) footView.findViewById(R.id.tv_no_more);
            tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapperAdapter.addFootView(footView);
        }
        refreshLayout.setEnableLoadmore(full);
        refreshLayout.setAutoLoadMore(full);
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryTasksError() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        refresh();
    }
}
