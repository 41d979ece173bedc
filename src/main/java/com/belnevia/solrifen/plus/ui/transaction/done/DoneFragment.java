/*
 * Shows completed tasks as a paged list with pull-to-refresh and load-more. inject creates the
 * DonePresenter and registers it as the base presenter, and onViewCreated then sets the title and
 * refresh listener and asks for page 1. Each page that arrives is converted from DoneTask to
 * ProcessTrace rows and appended to mProcessTrace, which the adapter holds by reference. When
 * isRefreshData is true, the page replaces the list instead of being appended. The adapter, empty
 * view, layout manager and divider are created only on the first result.
 */
package com.belnevia.solrifen.plus.ui.transaction.done;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.DoneTask;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.ui.transaction.adapter.ProcessTraceItemAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DoneItemClickListener;
import unnamed.DoneLoadListener;
import unnamed.DonePresenter;
import unnamed.RefreshFinishRunnable;

/**
 * 已办任务
 */
public class DoneFragment extends MvpFragment implements DoneContract.View {

    public TitleBar titleBar;
    public RecyclerView rvProcessTrace;
    public TwinklingRefreshLayout twinkRefresh;

    public DonePresenter presenter;
    public List<ProcessTrace> mProcessTrace;
    public ProcessTraceItemAdapter processTraceItemAdapter;
    /**
     * When true, the next delivered page clears mProcessTrace before its rows are added.
     */
    public boolean isRefreshData = false;

    public static DoneFragment newInstance() {
        return new DoneFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trace;
    }

    @Override
    public void inject() {
        presenter = new DonePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {
        titleBar.setTitleName("已办任务");
        twinkRefresh.setOnRefreshListener(new DoneLoadListener(this));
    }

    private void initData() {
        // Created before the first request, so showDoneTask always has a list to clear or append
        // to.
        mProcessTrace = new ArrayList<>();

        presenter.getDoneTask(1);
    }

    @Override
    public void showDoneTask(QueryPageRows<DoneTask> data) {

        // Only the paging fields are copied; the rows are converted one by one below.
        QueryPageRows<ProcessTrace> processTraceTransform = new QueryPageRows<>();
        processTraceTransform.setPageNumber(data.getPageNumber());
        processTraceTransform.setPageSize(data.getPageSize());
        processTraceTransform.setTotalSize(data.getTotalSize());

        List<ProcessTrace> processes = new ArrayList<>();
        for (DoneTask doneTask : data.getRows()) {
            // Maps the subject, instance status, creation time, app id, instance id and form URL
            // into a ProcessTrace.
            processes.add(new ProcessTrace(doneTask.getSUBJECT(), doneTask.getPROCESS_INSTANCE_STATUS(),
                    doneTask.getCREATED_ON(), doneTask.getAPP_ID(), doneTask.getPROCESS_INSTANCE_ID(),
                    doneTask.getFormMobileUrlThenFormUrl()));
        }

        processTraceTransform.setRows(processes);

        // The list is cleared before the add on either branch below, so a refresh shows only the
        // new page.
        if (isRefreshData) {
            mProcessTrace.clear();
        }

        // The first result builds the adapter around mProcessTrace; later pages only add to that
        // same list and notify.
        if (processTraceItemAdapter == null) {
            mProcessTrace.addAll(processTraceTransform.getRows());

            processTraceItemAdapter = new ProcessTraceItemAdapter(mProcessTrace);
            processTraceItemAdapter.setOnItemClickListener(new DoneItemClickListener(this));

            // Wrapped so the item_task_empty_done layout is shown when the list is empty.
            EmptyWrapper emptyWrapper = new EmptyWrapper(processTraceItemAdapter);
            emptyWrapper.setEmptyView(R.layout.item_task_empty_done);
            rvProcessTrace.setAdapter(emptyWrapper);

            rvProcessTrace.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // Added only once here, because adding it on every page would stack extra dividers.
            rvProcessTrace.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.transaction_divider)).sizeResId(R.dimen.transaction_divider)
                    .marginResId(R.dimen.transaction_space, R.dimen.transaction_space).build());
        } else {
            mProcessTrace.addAll(processTraceTransform.getRows());
            // getAdapter returns the EmptyWrapper, which is notified in place of the inner
            // adapter.
            rvProcessTrace.getAdapter().notifyDataSetChanged();
        }

        // Posts RefreshFinishRunnable 200 ms later instead of running it now.
        twinkRefresh.postDelayed(new RefreshFinishRunnable(this), 200);
        twinkRefresh.finishLoadmore();
        // Load-more stays on only while a page is full: 20 rows enables it, while 13 rows marks
        // the last page and disables it.
        twinkRefresh.setEnableLoadmore(data.getRows().size() >= 20);
    }

    @Override
    public void showTaskUrlError() {
        toast("事务服务不可用");
    }
}
