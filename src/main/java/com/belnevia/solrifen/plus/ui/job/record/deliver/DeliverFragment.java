/*
 * Shows the jobs the user has applied to, in a list driven by DeliverPresenter. After the view is
 * created, it configures the refresh layout, resets the list state and requests page 1. Each
 * showJobs call either builds the adapter stack on first data or appends a page, and a short page
 * turns off load-more and adds a no-more-data footer. Unlike the favorites list, rows here support
 * only tapping, not removal.
 */
package com.belnevia.solrifen.plus.ui.job.record.deliver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.adpter.JobItemAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeliverPresenter;
import unnamed.DeliverRefreshListener;
import unnamed.JobItemClickListener;

public class DeliverFragment extends MvpFragment implements DeliverContract.View {
    public RecyclerView rvJob;
    public TwinklingRefreshLayout twinkRefresh;

    public LinearLayout mFootView;

    public DeliverPresenter presenter;

    public List<Job> mJobList;

    /**
     * When true, the next showJobs empties the list before adding the page and then resets the
     * flag.
     */
    public boolean clearData;
    /**
     * manage information row
     */
    public JobItemAdapter jobAdapter;

    public static DeliverFragment newInstance() {
        return new DeliverFragment();
    }

    @Override
    public void inject() {
        presenter = new DeliverPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {
        mJobList = new ArrayList<>(20);
        jobAdapter = null;
        // A null adapter and footer make the next showJobs rebuild the adapter stack from scratch.
        mFootView = null;
        presenter.getJobs(1);
    }

    private void initViews() {
        // Pull-to-refresh is off here, and load-more stays off until showJobs sees a full page of
        // 20.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new DeliverRefreshListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_record_deliver_collect;
    }

    @Override
    public void showJobs(List<Job> jobs) {
        rvJob.setVisibility(View.VISIBLE);
        // Drop the current list when a reload is pending.
        if (clearData) {
            mJobList.clear();
            clearData = false;
        }
        // On first data, the adapter wraps mJobList itself; EmptyWrapper shows the empty-delivery
        // layout when there are no rows.
        if (jobAdapter == null) {
            mJobList.addAll(jobs);
            jobAdapter = new JobItemAdapter(this, mJobList);
            jobAdapter.setOnItemClickListener(new JobItemClickListener(this));
            EmptyWrapper<JobItemAdapter> adapter = new EmptyWrapper<>(jobAdapter);
            adapter.setEmptyView(R.layout.item_record_empty_deliver);
            rvJob.setAdapter(adapter);
            rvJob.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvJob.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .build());
        } else {
            mJobList.addAll(jobs);
            // After the footer is added, this notifies the outer footer wrapper returned by
            // getAdapter.
            rvJob.getAdapter().notifyDataSetChanged();
        }
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // A page of 20 keeps load-more on; any shorter page, such as 12, turns it off.
        twinkRefresh.setEnableLoadmore(!(jobs.size() < 20));
        // It means no more records when page's size less than rows.
        if (mJobList.size() > 0 && jobs.size() < 20 && mFootView == null) {
            // Built once, when rows exist and the page was short; the footer text is stretched to
            // screen width because it is inflated without a parent.
            HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(rvJob.getAdapter());
            mFootView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            View tvNoMore = mFootView.findViewById(R.id.tv_no_more);
            tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            headerAndFooterWrapper.addFootView(mFootView);
            rvJob.setAdapter(headerAndFooterWrapper);
        }
    }
}
