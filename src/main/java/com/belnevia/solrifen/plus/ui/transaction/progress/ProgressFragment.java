/*
 * Shows the handling history of one process instance as a vertical list. newInstance stores the
 * ProcessTrace as an argument, and initData reads it back and asks the presenter for its comments.
 * Answers reach showComments, either directly or through showCommentsPublic, which converts them
 * first. showComments frames the server rows with a start row and an end row built from the trace,
 * rebuilding one shared list that the adapter also holds.
 */
package com.belnevia.solrifen.plus.ui.transaction.progress;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Comment;
import com.belnevia.solrifen.plus.model.CommentPublic;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.ui.transaction.adapter.CommentItemAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProgressPresenter;
import unnamed.ProgressRefreshHandler;
import unnamed.ProgressRefreshRunnable;

public class ProgressFragment extends MvpFragment implements ProgressContract.View {
    /**
     * Argument key under which newInstance stores the ProcessTrace and initData reads it back.
     */
    public static final String PROCESS_TRACE = "ProcessTrace";

    public RecyclerView rvProcessTrace;
    public TwinklingRefreshLayout twinkRefresh;

    public ProgressPresenter presenter;
    public ProcessTrace mProcessTrace;
    public List<Comment> mComments;
    public CommentItemAdapter commentItemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_progress;
    }

    @Override
    public void inject() {
        // The presenter must exist before initData runs, since initData calls getComments on it;
        // it is also handed to the base class as mBasePresenter.
        presenter = new ProgressPresenter(this);
        mBasePresenter = presenter;
    }

    public static ProgressFragment newInstance(@NonNull ProcessTrace processTrace) {
        ProgressFragment fragment = new ProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PROCESS_TRACE, processTrace);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so the refresh layout is configured before the comment request is
        // sent.
        initViews();
        initData();
    }

    private void initData() {
        // Created before the request so showComments has a list to clear.
        mComments = new ArrayList<>();

        mProcessTrace = getArguments().getParcelable(PROCESS_TRACE);
        // Without a trace argument no request is sent and the list stays empty.
        if (null != mProcessTrace) {
            presenter.getComments(mProcessTrace.getAPP_ID(), mProcessTrace.getPROCESS_INSTANCE_ID());
        }
    }

    private void initViews() {
        // getComments takes no page number, so load-more is turned off and only pull-to-refresh
        // remains.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new ProgressRefreshHandler(this));
    }

    @Override
    public void showComments(QueryPageRows<Comment> comments) {
        // The list is rebuilt on every answer: a start row with the initiator, a fixed label and
        // the start date, then the server rows, then an end row with the status and end date; for
        // example, 3 server rows give 5 items.
        mComments.clear();
        // The first answer creates the adapter around mComments itself, so later answers only
        // refill that same list and notify.
        if (null == commentItemAdapter) {
            mComments.add(new Comment(mProcessTrace.getPROCESS_INSTANCE_INITIATOR(), "发起流程",
                    mProcessTrace.getPROCESS_INSTANCE_START_DATE()));
            mComments.addAll(comments.getRows());
            mComments.add(new Comment(mProcessTrace.getStatus(),
                    mProcessTrace.getPROCESS_INSTANCE_ENT_DATE()));
            commentItemAdapter = new CommentItemAdapter(mComments);
            rvProcessTrace.setAdapter(commentItemAdapter);
            rvProcessTrace.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        } else {
            mComments.add(new Comment(mProcessTrace.getPROCESS_INSTANCE_INITIATOR(), "发起流程",
                    mProcessTrace.getPROCESS_INSTANCE_START_DATE()));
            mComments.addAll(comments.getRows());
            mComments.add(new Comment(mProcessTrace.getStatus(),
                    mProcessTrace.getPROCESS_INSTANCE_ENT_DATE()));
            rvProcessTrace.getAdapter().notifyDataSetChanged();
        }

        // Posts a ProgressRefreshRunnable for this fragment 200 ms after the list has been
        // updated.
        twinkRefresh.postDelayed(new ProgressRefreshRunnable(this), 200);
    }

    // Converts the public-API rows into Comment rows and shows them like regular comments.
    @Override
    public void showCommentsPublic(QueryPageRows<CommentPublic> commentsPublic) {
        QueryPageRows<Comment> commentQueryPageRows = new QueryPageRows<>();

        List<Comment> list = new ArrayList<>();
        // Only the rows are copied; the page number, size and total stay unset on the new page
        // object.
        for (CommentPublic commentPublic : commentsPublic.getRows()) {
            list.add(new Comment(commentPublic.getTaskComment(), commentPublic.getHandleName(),
                    commentPublic.getHandleDept(), commentPublic.getHandleTime()));
        }

        commentQueryPageRows.setRows(list);
        showComments(commentQueryPageRows);
    }

    @Override
    public void showTaskUrlError() {
        // Shows a fixed toast message when told through the View contract that the service is
        // unavailable.
        toast("事务服务不可用");
    }

}
