package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.adapter.ToDoAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.RefreshEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.bean.event.TaskReadedEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmRefreshListener;
import unnamed.ApmToSeeClickListener;
import unnamed.ApmToSeePresenter;
import unnamed.ApmToast;
import unnamed.CountBean;
import org.greenrobot.eventbus.Subscribe;

public class ApmToSeeFragment extends MvpFragment implements ApmToSeeContract.View {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ToDoAdapter adapter;
    /**
     * Page being loaded. A value of 1 makes a load replace the list, show the refresh toast and
     * drop the footer; any other value appends.
     */
    public int pageNum;
    public View footView;
    public View emptyView;
    public HeaderAndFooterWrapper wrapperAdapter;
    public ApmToSeePresenter presenter;

    public static ApmToSeeFragment newInstance() {
        return new ApmToSeeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_todo_jobs;
    }

    @Override
    public void inject() {
        presenter = new ApmToSeePresenter(this);
        // Also stored in mBasePresenter, so the base class and this fragment share one presenter
        // instance.
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initListeners needs the adapter created in initViews, and initData's
        // refresh needs the refresh listener set first.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Draws a thin divider between rows, inset 15dp on the left only.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .sizeResId(R.dimen.dp_0_5)
                .margin(UIUtils.dip2px(15), 0).build());
        adapter = new ToDoAdapter();
        // The wrapper, not the adapter, is attached to the RecyclerView, so later change
        // notifications go through wrapperAdapter.
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new ApmRefreshListener(this));
        adapter.setOnItemClickListener(new ApmToSeeClickListener(this));
    }

    private void initData() {
        // Starting the refresh from code fires the OnRefreshListener set in initListeners, which
        // drives the first load.
        refreshLayout.startRefresh();
    }

    @Override
    public void onQueryTasksError() {
        // Both the refresh and the load-more indicators are stopped, since either could have
        // started the failed query.
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onQueryTasksLoaded(TaskPageData datas) {
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // First page: confirm the refresh and drop any footer left by an earlier list before the
        // rows are replaced.
        if (pageNum == 1) {

            ApmToast.showToastOnForegroundActivity(getString(R.string.str_refresh_success));
            wrapperAdapter.removeFootView(0);
        }
        // append is false only on page 1, so a refresh replaces the rows and later pages add to
        // them.
        adapter.setDataList(datas.getRows(), pageNum != 1);
        if (adapter.getData().isEmpty()) {
            // The empty view is inflated once and then reused, sized to the full screen so it
            // fills the list area.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty, null);
                TextView tv = emptyView.findViewById(R.id.tv_info);
                // Sets the message shown when the list is empty.
                tv.setText("你全都处理完了，放松一下吧～");
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            wrapperAdapter.setEmptyView(null);
        }
        // A page of 20 or more rows keeps load-more on. Fewer rows stop loading, and the footer
        // then depends on the total: 12 rows adds it once (getFootersCount stops a second copy),
        // while 3 rows removes it.
        if (datas.getRows().size() >= 20) {
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        } else {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);
            // 添加
            if (adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            } else if (adapter.getData().size() <= 5) {
                // 删除
                removeFootView();
            }
        }
        // Notifying the wrapper refreshes the footer and the empty view along with the rows.
        wrapperAdapter.notifyDataSetChanged();
        // Posts the server's total count so that other EventBus subscribers can show it.
        EventBus.getDefault().post(new CountBean(datas.getTotalSize()));
    }

    private void removeFootView() {
        wrapperAdapter.removeFootView(0);
    }

    private void addFootView() {
        // Inflated on first use and reused by later loads.
        if (footView == null) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

        wrapperAdapter.addFootView(footView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        // A position of -1 means there is no row to remove; otherwise the row at that index in the
        // adapter's list is dropped.
        if (event.getPosition() != -1) {
            adapter.getData().remove(event.getPosition());
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        // Handled the same way as TaskDoneEvent.
        if (event.getPosition() != -1) {
            adapter.getData().remove(event.getPosition());
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only refresh events tagged "tosee" restart this list; events with any other tag are
        // ignored.
        if (TextUtils.equals(event.getFrom(), "tosee")) {
            refreshLayout.startRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReadedEvent(TaskReadedEvent event) {
        if (event.getPosition() != -1) {
            // Setting read to 1 makes the adapter draw this row in the read style.
            adapter.getData().get(event.getPosition()).setRead(1);
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event) {
        String taskId = event.getTaskId();
        // Matches by task id rather than by position; only the first matching row is marked and
        // refreshed.
        for (int i = 0; i < adapter.getData().size(); i++) {
            TaskInfo taskInfo = adapter.getData().get(i);
            if (TextUtils.equals(taskId, taskInfo.getTaskId())) {
                taskInfo.setRead(1);
                wrapperAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

}
