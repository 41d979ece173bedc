/*
 * Lists users on an invite-friends screen, loading them through InviteFriendsPresenter and showing
 * them in a RecyclerView wrapped by HeaderAndFooterWrapper with an empty view. inject must create
 * the presenter before onViewCreated runs, since initData calls it directly. The presenter answers
 * through showApplyFriends, whose first call builds the adapter chain; later calls append rows, or
 * replace them when isRefreshData is set. Pull-to-refresh and load-more are both disabled in
 * initViews, though a refresh listener is still attached.
 */
package com.belnevia.solrifen.plus.ui.expand.invitefriends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.adapter.InviteExpandUserAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.InviteFriendsPresenter;
import unnamed.InviteFriendsRefreshListener;

/**
 * 描述：邀请好友
 */
public class InviteFriendsFragment extends MvpFragment implements InviteFriendsContract.View {
    public RecyclerView rvUser;
    public List<ExpandUser> mExpandUser;
    public InviteFriendsPresenter presenter;
    public TwinklingRefreshLayout twinkRefresh;
    public InviteExpandUserAdapter inviteExpandUserAdapter;
    public HeaderAndFooterWrapper mEmptyWrapper;
    /**
     * When true, the next showApplyFriends clears the existing rows before appending the new
     * batch.
     */
    public boolean isRefreshData = false;

    public static InviteFriendsFragment newInstance() {
        return new InviteFriendsFragment();
    }

    @Override
    public void showInvitation(String message) {
        // The message argument is ignored; a fixed success text is shown instead.
        alertSuccess("邀请成功");
    }

    @Override
    public void inject() {
        presenter = new InviteFriendsPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    //初始化
    private void initViews() {
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setEnableRefresh(false);
    }

    //监听事件
    private void initListeners() {
        twinkRefresh.setOnRefreshListener(new InviteFriendsRefreshListener(this));
    }

    //初始化数据
    private void initData() {
        // Created before the request, so showApplyFriends always has a list to clear or append to.
        mExpandUser = new ArrayList<>(20);
        presenter.getApplyFriends();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    public void showApplyFriends(List<ExpandUser> expandUser) {
        closeWaveProgress();
        if (isRefreshData) {
            mExpandUser.clear();
            if (rvUser.getAdapter() != null) {
                rvUser.getAdapter().notifyDataSetChanged();
            }
        }
        // The size before appending is the first index of the new rows: with 3 rows and 4 new
        // ones, rows 3 to 6 are reported as inserted.
        int size = mExpandUser.size();
        mExpandUser.addAll(expandUser);
        // A null inner adapter marks the first batch, which builds the adapter, wrapper, empty
        // view, layout manager and divider exactly once.
        if (null == inviteExpandUserAdapter) {
            inviteExpandUserAdapter = new InviteExpandUserAdapter(this, mExpandUser, presenter);
            mEmptyWrapper = new HeaderAndFooterWrapper(inviteExpandUserAdapter);
            android.view.View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout
                    .item_invite_friends_empty, null, false);
            // Screen-width layout params make the empty view span the full width of the list.
            viewEmpty.findViewById(R.id.ll_empty).setLayoutParams(new LinearLayout
                    .LayoutParams(UIUtils.getScreenWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mEmptyWrapper.setEmptyView(viewEmpty);
            rvUser.setAdapter(mEmptyWrapper);
            rvUser.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager
                    .VERTICAL, false));
            rvUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.trans))
                    .sizeResId(R.dimen.item_margin_1)
                    .build());
        } else {
            if (mExpandUser.size() == 0) {
                mEmptyWrapper.removeFootView(0);
            }
            // Reports only the newly appended range instead of rebinding the whole list.
            rvUser.getAdapter().notifyItemRangeInserted(size, expandUser.size());
        }


        // Both finish calls run after every batch, ending any refresh or load-more animation in
        // progress.
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        //是否需要脚布局
        if (mExpandUser.size() > 5 && mEmptyWrapper.getFootersCount() == 0) {
            // The footer is added only when more than five rows exist and no footer is present, so
            // repeated batches never stack footers; going from 4 to 7 rows adds it once.
            View view = LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            TextView tv_no_more = (TextView) view.findViewById(R.id.tv_no_more);
            tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout bottomRootLl = (LinearLayout) view.findViewById(R.id.bottom_root_ll);
            bottomRootLl.setBackgroundResource(R.color.trans);
            mEmptyWrapper.addFootView(view);
            mEmptyWrapper.notifyDataSetChanged();
        } else if (mExpandUser.size() <= 5) {
            // Dropping back to five or fewer rows removes the footer again.
            mEmptyWrapper.removeFootView(0);
        }
    }

}
