/*
 * Shows who visited a user or media account as a paged list, with the visit count in the title bar
 * and a confirmed option to clear a visit record. The arguments pick the id and the mode;
 * onViewCreated sets up load-more and then asks the VisitorPresenter for the count and the first
 * page. Each page reply goes through notifyVisitList, which appends to mVisitorList and
 * mUserCompleteList in step and builds the adapter only on the first page. A delete success reply,
 * via delHistorySuccess or showVisitResult, removes the row at position from both lists.
 */
package com.belnevia.solrifen.plus.ui.visitor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.listener.OnDelVisitorHistory;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlertDialogBuilder;
import unnamed.VisitorClickListener;
import unnamed.VisitorDeleteListener;
import unnamed.VisitorItemClickListener;
import unnamed.VisitorLoadMoreListener;
import unnamed.VisitorPresenter;

public class VisitorFragment extends MvpFragment implements VisitorContract.View, OnDelVisitorHistory {

    /**
     * Bundle keys that newInstance writes and initData reads back.
     */
    public static final String USER_ID = "userId";
    public static final String IS_MEDIA = "is_media";

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv_user)
    public RecyclerView rvUser;
    @BindView(R.id.twink_refresh)
    public TwinklingRefreshLayout twinkRefresh;

    public VisitorPresenter presenter;
    public String mUserId;
    public List<Visitor> mVisitorList;
    public List<UserComplete> mUserCompleteList;
    public UserCompleteAdapter userCompleteAdapter;
    public AlertDialogBuilder alertDialog;
    public LinearLayout mFootView;
    /**
     * Next media page; starts at 1 and rises by one for each media page received. The user path
     * does not use it.
     */
    public int pageNo = 1;
    /**
     * True when the shown id is the signed-in user or a media that user manages; handed to the
     * adapter through setVisitor.
     */
    public boolean isMyVisitor;
    /**
     * Read by updateAfterDel when the delete reply arrives, as an index into both
     * mUserCompleteList and mVisitorList.
     */
    public int position;

    public boolean isMedia;
    /**
     * Nothing in this class sets it to true; once it is true, onResume redraws the list once and
     * then clears it.
     */
    public boolean isNeedRefreshAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_list;
    }

    @Override
    public void inject() {
        // Also stored as mBasePresenter, so the base fragment and this class share one presenter
        // instance.
        presenter = new VisitorPresenter(this);
        mBasePresenter = presenter;

    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在销毁时清除对话框
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter check skips the redraw until a first page has arrived, because only
        // notifyVisitList sets an adapter.
        if(isNeedRefreshAdapter && rvUser.getAdapter()!=null){
            rvUser.getAdapter().notifyDataSetChanged();
            isNeedRefreshAdapter = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {
        mVisitorList = new ArrayList<>(20);
        mUserCompleteList = new ArrayList<>(20);

        // Falls back to "0" when no id was passed; IS_MEDIA reads false when absent, as it is with
        // the one-argument newInstance.
        mUserId = getArguments().getString(USER_ID, "0");
        isMedia = getArguments().getBoolean(IS_MEDIA);
        if (TextUtils.equals(SystemManager.getInstance().getUserId(), mUserId)
                || SystemManager.getInstance().isMediaManager(mUserId)) {
            isMyVisitor = true;
        } else {
            isMyVisitor = false;
        }

        // Media mode asks for page 1 with 20 rows; user mode passes 0 as the ignored-visit count
        // for its first request.
        if (isMedia) {
            presenter.getMediaStatistic(mUserId);
            presenter.getMediaVisitorList(mUserId, pageNo, 20);
        } else {
            presenter.getStatistic(mUserId);
            presenter.getVisitorList(mUserId, 0);
        }

    }

    private void initViews() {
        // Only pull-up loading is enabled, so new pages are always appended and the list is never
        // reloaded from the top.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(true);
        twinkRefresh.setOnRefreshListener(new VisitorLoadMoreListener(this));
    }


    public static VisitorFragment newInstance(String userId) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VisitorFragment newInstance(String userId, boolean isMedia) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        bundle.putBoolean(IS_MEDIA, isMedia);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Turns each visitor's user object into a list row by setting its visit time, its description
     * and its new flag, then shows the rows.
     */
    private void notifyVisitList(List<Visitor> visitors, long ignoredVisitCount) {
        closeWaveProgress();
        mVisitorList.addAll(visitors);
        // The first page builds the adapter chain, with UserCompleteAdapter inside an
        // EmptyWrapper, plus the layout manager and the divider; later pages only notify, so the
        // divider is added once.
        if (userCompleteAdapter == null) {
            for (Visitor visitor : visitors) {
                // Media rows are never flagged as new.
                if (isMedia) {
                    UserComplete userComplete = visitor.getUser().setCustomIsNew(false)
                            .setCustomVisitTime(visitor.getVisitTime())
                            .setVisitDesc(visitor.getVisitDesc());
                    mUserCompleteList.add(userComplete);
                } else {
                    // An ignoredVisitCount of -1 flags no row as new; otherwise a row is new when
                    // its time value is larger. With 5, a time value of 7 is new and 3 is not.
                    UserComplete userComplete = visitor.getUser()
                            .setCustomIsNew(ignoredVisitCount == -1 ? false : visitor.getTimeValue() > ignoredVisitCount)
                            .setCustomVisitTime(visitor.getVisitTime())
                            .setVisitDesc(visitor.getVisitDesc());
                    mUserCompleteList.add(userComplete);
                }
            }
            userCompleteAdapter = new UserCompleteAdapter(this, mUserCompleteList);
            userCompleteAdapter.setVisitor(true, isMyVisitor, this);
            userCompleteAdapter.setOnItemClickListener(new VisitorItemClickListener(this));
            EmptyWrapper adapter = new EmptyWrapper<>(userCompleteAdapter);
            // This layout appears when the first page brings no rows.
            adapter.setEmptyView(R.layout.item_contact_empty_visitor);
            rvUser.setAdapter(adapter);
            rvUser.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .build());
        } else {
            for (Visitor visitor : visitors) {
                if (isMedia) {
                    UserComplete userComplete = visitor.getUser().setCustomIsNew(false)
                            .setCustomVisitTime(visitor.getVisitTime())
                            .setVisitDesc(visitor.getVisitDesc());
                    mUserCompleteList.add(userComplete);
                } else {
                    UserComplete userComplete = visitor.getUser()
                            .setCustomIsNew(ignoredVisitCount == -1 ? false : visitor.getTimeValue() > ignoredVisitCount)
                            .setCustomVisitTime(visitor.getVisitTime())
                            .setVisitDesc(visitor.getVisitDesc());
                    mUserCompleteList.add(userComplete);
                }
            }
            rvUser.getAdapter().notifyDataSetChanged();
        }

        // A page with fewer than 20 rows counts as the last one: 12 rows turn load-more off, while
        // exactly 20 rows keep it on for another request.
        twinkRefresh.finishLoadmore();
        if (visitors.size() < 20) {
            twinkRefresh.setEnableLoadmore(false);
        } else {
            twinkRefresh.setEnableLoadmore(true);
        }

        // The end-of-list footer is added at most once, and only when at least one row exists. It
        // wraps the current adapter, so later notifyDataSetChanged calls go through the footer
        // wrapper.
        if (mUserCompleteList.size() > 0 && visitors.size() < 20) {
            if (mFootView == null) {
                HeaderAndFooterWrapper adapter2 = new HeaderAndFooterWrapper(rvUser.getAdapter());
                mFootView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
                TextView view = (TextView) mFootView.findViewById(R.id.tv_no_more);
                // Full screen width, so the footer text spans the whole row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                view.setText(UIUtils.getString(R.string.visitor_latest_month));
                adapter2.addFootView(mFootView);
                rvUser.setAdapter(adapter2);
            }
        }
    }

    private void updateAfterDel() {
        // These bounds checks stop an out-of-range position from throwing. The user row is removed
        // before the visitor check, so the success message and the redraw happen only when both
        // lists held that index.
        if (position >= mUserCompleteList.size()) {
            return;
        }
        mUserCompleteList.remove(position);
        if (position >= mVisitorList.size()) {
            return;
        }
        alertSuccess("清除成功");
        mVisitorList.remove(position);
        rvUser.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showStatistic(Statistic statistic) {
        // A zero count leaves the current title as it is.
        if (statistic.getVisit() > 0) {
            titleBar.setTitleName(String.format(Locale.CHINA, "来访(%d)", statistic.getVisit()));
        }
    }

    @Override
    public void showVisitorList(List<Visitor> visitors, long ignoredVisitCount) {
        notifyVisitList(visitors, ignoredVisitCount);
    }

    @Override
    public void delHistorySuccess() {
        updateAfterDel();
    }

    @Override
    public void delHistoryFail(String state) {
        alertWarn(state);
    }

    @Override
    public void delVisitorHistory(int position) {
        // A new dialog is made for each request; the field keeps only the latest one, so that
        // onDestroy can dismiss it.
        alertDialog = new AlertDialogBuilder(mActivity);
        alertDialog.builder();
        alertDialog.setTitle("清除记录");
        alertDialog.setMsg("消费1今币可清除访问记录\n确定要清除吗?");
        // The confirm listener keeps the position on the fragment for updateAfterDel.
        alertDialog.setPositiveButton("确认", new VisitorDeleteListener(this, position));
        alertDialog.setNegativeButton("取消", new VisitorClickListener(this));
        alertDialog.show();
    }

    @Override
    public void showMediaStatistic(long visit) {
        if (visit > 0) {
            titleBar.setTitleName(String.format(Locale.CHINA, "来访(%d)", visit));
        }
    }

    @Override
    public void showMediaVisitorList(List<Visitor> visitors) {
        // Incremented before the rows are merged, so pageNo then names the page after the one just
        // received.
        pageNo++;
        // The 0L only fills the parameter; the media branch of notifyVisitList never reads it.
        notifyVisitList(visitors, 0L);
    }

    @Override
    public void showVisitResult() {
        updateAfterDel();
    }

}
