/*
 * Shows completed tasks (dealStatus COMPLETE, distribute 0) in a pull-to-refresh list, ten per
 * page. onViewCreated builds the adapter chain over dataList, then initData calls refresh, which
 * resets pageNum and sends a query through the presenter. The presenter answers through
 * onQueryTasksSuccess or onQueryTasksError; both stop the progress indicators, and success merges
 * the rows into dataList. pageNum and dataList are the state shared by the loader, the success
 * handler and the event-bus handlers. Those handlers either reload from page one or mark one
 * loaded row as read.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.done.read;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskDoneReadAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.widget.recyclerview.decoration.RecycleViewDivider;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.TaskDoneReadItemClickListener;
import unnamed.TaskDoneReadPresenter;
import unnamed.TaskDoneReadRefreshListener;

public class TaskDoneReadFragment extends MvpFragment implements TaskDoneReadContract.View {
    /**
     * Next 1-based page to request. refresh resets it to 1, and only a full page in
     * onQueryTasksSuccess advances it.
     */
    public int pageNum = 1;

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void initWaveProgress() {
        super.initWaveProgress();
        if (progressView != null){
            progressView.setWaveColor("#601C6EF7");
        }
    }

    public static TaskDoneReadFragment newInstance() {
        TaskDoneReadFragment fragment = new TaskDoneReadFragment();
        return fragment;
    }

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TaskDoneReadAdapter taskDoneReadAdapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public TaskDoneReadPresenter presenter;
    /**
     * The adapter holds this same instance, so rows are changed by mutating it and then notifying
     * the wrapper; reassigning the field would detach it from the adapter.
     */
    public ArrayList<TaskInfo> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.todo_recycler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();


    }

    private void initViews() {
        // recyclerView and refreshLayout must already be assigned here, since both are
        // dereferenced without a null check.
        recyclerView.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, 1,
                mActivity.getResources().getColor(R.color.grey_lv6)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        taskDoneReadAdapter = new TaskDoneReadAdapter(dataList);
        // Rows are wrapped so an empty view and a "no more data" footer can sit around the task
        // rows.
        wrapperAdapter = new HeaderAndFooterWrapper(taskDoneReadAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_task_empty, null);
        TextView tvInfo = emptyView.findViewById(R.id.tv_info);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        // The wrapper, not the inner adapter, is attached, which is why onQueryTasksSuccess
        // notifies wrapperAdapter.
        recyclerView.setAdapter(wrapperAdapter);

        taskDoneReadAdapter.setOnItemClickListener(new TaskDoneReadItemClickListener(this));

        refreshLayout.setOnRefreshListener(new TaskDoneReadRefreshListener(this));
    }


    private void initListeners() {
    }

    private void initData() {
        refresh();
    }

    public final void refresh() {

        // Setting page 1 here is what makes onQueryTasksSuccess clear the old rows before adding
        // new ones.
        pageNum = 1;
        getTodoTasks();
    }

    public final void getTodoTasks() {
        Map<String, String> param = new HashMap<>(0);
        //传入的当前页码，和要加载的数据条目
        param.put("pageNumber", pageNum + "");
        param.put("pageSize", "10");
        param.put("dealStatus", "COMPLETE");//默认已办结
        param.put("distribute", "0");
        // The result comes back through onQueryTasksSuccess or onQueryTasksError; presenter must
        // already exist, so inject has to run before initData.
        presenter.queryTasks(param);
    }

    @Override
    public void inject() {
        presenter = new TaskDoneReadPresenter(this);
        // The same presenter is also stored in the base class field, so both references point to
        // one instance.
        mBasePresenter = presenter;
    }

    @Override
    public void onQueryTasksSuccess(TaskPageData data) {
        closeWaveProgress();
        // Both finish calls run on every response, so whichever gesture started the load, refresh
        // or load-more, is ended.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        //如果是第一页，需要清空dataList
        if (pageNum == 1) {
            dataList.clear();
            wrapperAdapter.removeFootView(0);
        }
        dataList.addAll(data.getRows());
        //判断下一页是否有数据
        if (data.getRows().size() >= 10) {  // 说明还有数据
            pageNum++;
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        } else {        //没有数据
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);
            // Example: 14 rows in total with no footer yet adds the "no more data" footer. A total
            // of 3 rows removes it, so short lists end without a footer.
            if (dataList.size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            } else if (dataList.size() <= 5) {
                wrapperAdapter.removeFootView(0);
            }
        }
        // The whole wrapper is redrawn, because rows may have been cleared, appended, and a footer
        // added or removed in one pass.
        wrapperAdapter.notifyDataSetChanged();


    }

    @Override
    public void onQueryTasksError() {
        // On failure pageNum and dataList stay as they were, so the next load asks for the same
        // page again.
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

    }

    /**
     * 增加尾部视图
     */
    private void addFootView() {
        View footView = LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
        TextView tvNoMore = footView.findViewById(R.id.tv_no_more);

        // The footer text is sized to the full screen width, so it spans the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        tvNoMore.setLayoutParams(params);
        LinearLayout bottomRoot = footView.findViewById(R.id.bottom_root_ll);
        bottomRoot.setBackgroundResource(R.color.page_bg);
        wrapperAdapter.addFootView(footView);
    }

    /**
     * Marks the first loaded task whose id matches the event as read and redraws only that row; if
     * no row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event) {
        String taskId = event.getTaskId();
        for (int i = 0; i < taskDoneReadAdapter.getData().size(); i++) {
            TaskInfo taskInfo = taskDoneReadAdapter.getData().get(i);
            // TextUtils.equals tolerates null ids on either side.
            if (TextUtils.equals(taskId, taskInfo.getTaskId())) {
                taskInfo.setRead(1);
                // The index is a position in the inner adapter's data, and the notify goes to that
                // adapter.
                taskDoneReadAdapter.notifyItemChanged(i);
                break;
            }
        }

    }


    /**
     * A task completed elsewhere is shown by reloading the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        // Quick handling also reloads from page 1, discarding any later pages already loaded.
        refresh();
    }

}
