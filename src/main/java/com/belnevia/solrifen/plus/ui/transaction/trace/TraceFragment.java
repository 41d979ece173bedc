/*
 * Shows a paged list of process traces with pull-to-refresh and load-more. initData asks the
 * presenter for page 1. Each answer reaches showProcessTrace, either directly or after conversion
 * by showProcessTracePublic, and its rows are appended to one shared list, or replace it when
 * isRefreshData is set. The first answer also builds the adapter chain, and every answer decides
 * from its row count whether load-more stays on.
 */
package com.belnevia.solrifen.plus.ui.transaction.trace;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.model.ProcessTracePublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.ui.transaction.adapter.ProcessTraceItemAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProcessTracePresenter;
import unnamed.TraceItemClickListener;
import unnamed.TraceRefreshListener;
import unnamed.TraceRefreshTask;

public class TraceFragment extends MvpFragment implements TraceContract.View {

    public RecyclerView rvProcessTrace;
    public TwinklingRefreshLayout twinkRefresh;

    public ProcessTracePresenter presenter;
    /**
     * When true, the next page replaces the list instead of extending it; while false, each page
     * is appended.
     */
    public boolean isRefreshData = false;
    public ProcessTraceItemAdapter processTraceItemAdapter;
    public List<ProcessTrace> mProcessTrace;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trace;
    }

    @Override
    public void inject() {
        presenter = new ProcessTracePresenter(this);
        mBasePresenter = presenter;
    }

    public static TraceFragment newInstance() {
        return new TraceFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {
        mProcessTrace = new ArrayList<>();
        // Paging starts at page 1; the list must exist before this call because showProcessTrace
        // adds to it.
        presenter.getProcessTrace(1);
    }

    private void initViews() {
        // Only a refresh listener is set here; whether load-more is enabled is decided in
        // showProcessTrace after each page.
        twinkRefresh.setOnRefreshListener(new TraceRefreshListener(this));
    }

    @Override
    public void showProcessTrace(QueryPageRows<ProcessTrace> processTrace) {
        if (isRefreshData) {
            mProcessTrace.clear();
        }
        // The adapter is built once around mProcessTrace itself, so later pages only change that
        // list and notify.
        if (null == processTraceItemAdapter) {
            mProcessTrace.addAll(processTrace.getRows());
            processTraceItemAdapter = new ProcessTraceItemAdapter(mProcessTrace);
            processTraceItemAdapter.setNeedHideProcessing(true);

            processTraceItemAdapter.setOnItemClickListener(new TraceItemClickListener(this));

            // The RecyclerView gets the EmptyWrapper rather than the item adapter, so later
            // notifies through getAdapter() reach the wrapper.
            EmptyWrapper mEmptyWrapper = new EmptyWrapper(processTraceItemAdapter);
            mEmptyWrapper.setEmptyView(R.layout.item_task_empty_trace);

            rvProcessTrace.setAdapter(mEmptyWrapper);
            rvProcessTrace.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

            // The divider is added only on this first pass; adding it on every page would stack
            // one decoration per page.
            rvProcessTrace.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.transaction_divider))
                    .sizeResId(R.dimen.transaction_divider)
                    .marginResId(R.dimen.transaction_space, R.dimen.transaction_space)
                    .build());
        } else {
            mProcessTrace.addAll(processTrace.getRows());
            rvProcessTrace.getAdapter().notifyDataSetChanged();
        }

        // Posts a TraceRefreshTask for this fragment 200 ms after the list change.
        twinkRefresh.postDelayed(new TraceRefreshTask(this), 200);

        // Ends any load-more in progress before the line below switches it on or off; for example,
        // a page of 20 rows leaves it on and a page of 7 turns it off.
        twinkRefresh.finishLoadmore();

        // A full page of 20 rows means more may follow.
        twinkRefresh.setEnableLoadmore(processTrace.getRows().size() >= 20);
    }

    // Converts the public-API rows into ProcessTrace rows, keeping the paging info.
    @Override
    public void showProcessTracePublic(QueryPageRows<ProcessTracePublic> processTracePublic) {
        QueryPageRows<ProcessTrace> traceQueryPageRows = new QueryPageRows<>();
        traceQueryPageRows.setPageNumber(processTracePublic.getPageNumber());
        traceQueryPageRows.setPageSize(processTracePublic.getPageSize());
        traceQueryPageRows.setTotalSize(processTracePublic.getTotalSize());

        List<ProcessTrace> list = new ArrayList<>();
        // Each public row maps to a six-field ProcessTrace, and the converted page then follows
        // the same append, refresh and load-more rules in showProcessTrace.
        for (ProcessTracePublic processPublic : processTracePublic.getRows()) {
            ProcessTrace processTrace = new ProcessTrace(processPublic.getFlowInstanceSubject(),
                    processPublic.getFlowInstanceStatus(), processPublic.getFlowInstanceStartDate(),
                    processPublic.getAppId(), processPublic.getFlowInstanceId(),
                    processPublic.getFormViewThenFrom());

            list.add(processTrace);
        }

        traceQueryPageRows.setRows(list);
        showProcessTrace(traceQueryPageRows);
    }

    @Override
    public void showTaskUrlError() {
        // Shows a fixed toast message when told that the service is unavailable.
        toast("事务服务不可用");
    }
}
