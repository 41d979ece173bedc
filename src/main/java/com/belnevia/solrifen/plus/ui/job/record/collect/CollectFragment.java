/*
 * Shows the user's favorited jobs in a pull-to-refresh list driven by CollectPresenter. After the
 * view is created, it configures the refresh layout, resets the list state and requests page 1.
 * Each showJobs call then either builds the adapter stack on first data or appends a page, and the
 * page size decides whether more can be loaded. Both removal paths, the presenter callback and an
 * OK result from the job detail screen, act on the row at deleteItemPosition, so that field must
 * hold the chosen row before either runs.
 */
package com.belnevia.solrifen.plus.ui.job.record.collect;

import android.app.Activity;
import android.content.Intent;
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

import unnamed.CollectItemClickListener;
import unnamed.CollectLongClickListener;
import unnamed.CollectPresenter;
import unnamed.CollectRefreshListener;

public class CollectFragment extends MvpFragment implements CollectContract.View {
    public RecyclerView rvJob;
    public TwinklingRefreshLayout twinkRefresh;

    public LinearLayout mFootView;

    public CollectPresenter presenter;

    /**
     * Request code checked in onActivityResult; an OK result for this code removes the row at
     * deleteItemPosition.
     */
    public static final int REQUEST_JOB_DETAIL = 17;

    public List<Job> mJobList;

    /**
     * When true, the next showJobs empties the list before adding the new page and then resets the
     * flag, so a reload replaces the rows instead of appending.
     */
    public boolean clearData;
    /**
     * manage information row
     */
    public JobItemAdapter jobAdapter;
    /**
     * Manage a job item which needs to delete.
     */
    public int deleteItemPosition;

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    public void inject() {
        // The typed field and mBasePresenter both hold the same presenter instance.
        presenter = new CollectPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {
        // A null adapter and footer make the next showJobs rebuild the whole adapter stack; the
        // capacity of 20 matches the page size tested in showJobs.
        mJobList = new ArrayList<>(20);
        jobAdapter = null;
        mFootView = null;
        presenter.getJobs(1);
    }

    private void initViews() {
        twinkRefresh.setEnableRefresh(true);
        // Load-more starts off and is switched on only by showJobs, after a full page arrives.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new CollectRefreshListener(this));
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
        // On first data, the adapter is built over mJobList itself, so later addAll calls on the
        // list are what it displays. EmptyWrapper shows the empty-favorites layout when there are
        // no rows.
        if (jobAdapter == null) {
            mJobList.addAll(jobs);
            jobAdapter = new JobItemAdapter(this, mJobList);
            jobAdapter.setOnItemClickListener(new CollectItemClickListener(this));
            jobAdapter.setOnItemLongClickListener(new CollectLongClickListener(this));
            EmptyWrapper<JobItemAdapter> adapter = new EmptyWrapper<>(jobAdapter);
            adapter.setEmptyView(R.layout.item_record_empty_collect);
            rvJob.setAdapter(adapter);
            rvJob.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvJob.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .build());
        } else {
            // Once the footer has been added, getAdapter returns the outer footer wrapper, so this
            // notify passes through both wrappers.
            mJobList.addAll(jobs);
            rvJob.getAdapter().notifyDataSetChanged();
        }
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // A page of exactly 20 keeps load-more on; any shorter page, such as 7, is treated as the
        // last one and turns it off.
        twinkRefresh.setEnableLoadmore(!(jobs.size() < 20));
        // After the footer exists, it is only shown or hidden: it is visible when there are rows
        // and this page was short.
        if (mFootView != null) {
            mFootView.setVisibility(mJobList.size() > 0 && jobs.size() < 20 ? View.VISIBLE : View.GONE);
        }
        // It means no more records when page's size less than rows.
        if (mJobList.size() > 0 && jobs.size() < 20 && mFootView == null) {
            // The footer is built once. Example: page 1 returns 20 rows, so load-more stays on and
            // no footer is added. Page 2 returns 5 rows, so the list holds 25 and the current
            // adapter is wrapped with the no-more-data footer. The text is widened to screen width
            // because the footer is inflated without a parent.
            HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(rvJob.getAdapter());
            mFootView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            View tvNoMore = mFootView.findViewById(R.id.tv_no_more);
            tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            headerAndFooterWrapper.addFootView(mFootView);
            rvJob.setAdapter(headerAndFooterWrapper);
        }
    }

    @Override
    public void deleteJobFavoriteSuccess(Job job) {
        // Removes the job by equality, and the adapter is notified only if it was found. Example:
        // with 5 rows and position 2, the size drops to 4, so rows 2 and 3 are rebound with their
        // new positions.
        if (mJobList.remove(job) && rvJob.getAdapter() != null) {
            rvJob.getAdapter().notifyItemRemoved(deleteItemPosition);
            rvJob.getAdapter().notifyItemRangeChanged(deleteItemPosition, mJobList.size() - deleteItemPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_JOB_DETAIL) {
                // If exists in collect list, remove it.
                if (mJobList.remove(mJobList.get(deleteItemPosition)) && rvJob.getAdapter() != null) {
                    // Same notify pair as deleteJobFavoriteSuccess, so the rows after the removed
                    // one rebind with their shifted positions.
                    rvJob.getAdapter().notifyItemRemoved(deleteItemPosition);
                    rvJob.getAdapter().notifyItemRangeChanged(deleteItemPosition, mJobList.size() - deleteItemPosition);
                }
            }
        }
    }
}
