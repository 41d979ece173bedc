/*
 * package com.belnevia.solrifen.plus.ui.expand.newexpandapply; Shows incoming expand applications
 * in a RecyclerView and lets the user accept them. On view creation it turns off pull-to-refresh
 * and load-more, wires the title bar and refresh listeners, creates the list and asks the
 * presenter for data. The presenter answers through showNewExpandApply, which appends to
 * mExpandApplies and builds the adapter, empty-view wrapper and footer the first time.
 * mExpandApplies is shared by reference with ApplyExpandUserAdapter, so changes made here show up
 * only after the matching notify call. Acceptances arrive from the presenter through
 * showAcceptInvitation or as an AcceptJoinInvitationEvent on the main thread, and both set the
 * matching item's status to "yes".
 */
package com.belnevia.solrifen.plus.ui.expand.newexpandapply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter.ApplyExpandUserAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.AcceptJoinInvitationEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.InviteFriendsClickListener;
import unnamed.ExpandApplyRefreshListener;
import unnamed.ExpandApplyPresenter;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 扩列消息
 */
public class NewExpandApplyFragment extends MvpFragment implements NewExpandApplyContract.View {
    public TitleBar titleBar;
    public RecyclerView rvUser;
    public TwinklingRefreshLayout twinkRefresh;

    /**
     * Backing list handed to the adapter by reference. It is created in initData, so it is null
     * until onViewCreated has run.
     */
    public List<ExpandApply> mExpandApplies;
    public ApplyExpandUserAdapter applyExpandUserAdapter;
    public HeaderAndFooterWrapper mEmptyWrapper;
    /**
     * When true, the next showNewExpandApply clears the list before appending instead of adding to
     * the end.
     */
    public boolean isRefreshData = false;
    public ExpandApplyPresenter presenter;

    public static NewExpandApplyFragment newInstance() {
        return new NewExpandApplyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_expand_apply;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void inject() {
        // Keeps the concrete presenter for the adapter and listeners, and also gives it to the
        // base class through mBasePresenter.
        presenter = new ExpandApplyPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Compares the event's user id with each item's applyUserId, ignoring case, and marks only the
     * first match as accepted, redrawing just that row. Nothing happens before the list exists or
     * when no item matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptJoinInvitationEvent(AcceptJoinInvitationEvent event) {
        String expandUserId = event.getExpandUserId();
        if (mExpandApplies != null) {
            for (int i = 0; i < mExpandApplies.size(); i++) {
                if (expandUserId.equalsIgnoreCase(mExpandApplies.get(i).getApplyUserId())) {
                    mExpandApplies.get(i).setStatus("yes");
                    rvUser.getAdapter().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the listeners use the bound views, and initData must create the list
        // before results are appended to it.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        // Both gestures start disabled, so the refresh listener fires only if something turns them
        // back on.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
    }

    private void initListeners() {
        titleBar.setRightActionClickListener(new InviteFriendsClickListener(this));
        twinkRefresh.setOnRefreshListener(new ExpandApplyRefreshListener(this));
    }

    private void initData() {
        mExpandApplies = new ArrayList<>(20);
        presenter.getNewExpandApply();
    }

    @Override
    public void showAcceptInvitation(String expandUserId) {
        // The row update is skipped until the first data load has created the adapter, but the
        // event below is still posted.
        if(rvUser.getAdapter() != null){
            ExpandApply apply = new ExpandApply(expandUserId);
            // Lookup relies on ExpandApply equality for an instance built from the id alone.
            if(mExpandApplies.contains(apply)){
                int index = mExpandApplies.indexOf(apply);
                mExpandApplies.get(index).setStatus("yes");
                rvUser.getAdapter().notifyItemChanged(index);
            }
        }

        //通知有数据更新
        EventBus.getDefault().post(new AcceptJoinInvitationEvent(expandUserId));
    }

    @Override
    public void showNewExpandApply(List<ExpandApply> expandApplies) {
        // Hides the loading indicator before the list is touched.
        closeWaveProgress();
        if(isRefreshData){
            // Clearing is followed by notifyDataSetChanged so the adapter does not keep pointing
            // at rows that were removed.
            mExpandApplies.clear();
            if(rvUser.getAdapter() != null){
                rvUser.getAdapter().notifyDataSetChanged();
            }
        }

        // Records where the new batch starts so that only the appended range is announced. For
        // example, with 4 rows already shown and 3 arriving, positions 4 to 6 are reported as
        // inserted.
        int itemInsertedStartPosition = mExpandApplies.size();
        mExpandApplies.addAll(expandApplies);
        // The first delivery builds the whole chain: the item adapter over the shared list, a
        // wrapper that shows an empty view when there are no rows, a vertical layout and
        // transparent dividers.
        if(applyExpandUserAdapter == null){
            applyExpandUserAdapter = new ApplyExpandUserAdapter(this,mExpandApplies,presenter);
            mEmptyWrapper = new HeaderAndFooterWrapper(applyExpandUserAdapter);
            View empty = LayoutInflater.from(getActivity()).inflate(R.layout.item_expand_apply_empty,null,false);
            // Sets the empty view to full screen width, because it is inflated without a parent
            // and so gets no layout params from one.
            empty.findViewById(R.id.ll_empty).setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),ViewGroup.LayoutParams.WRAP_CONTENT));
            mEmptyWrapper.setEmptyView(empty);
            rvUser.setAdapter(mEmptyWrapper);
            rvUser.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.trans))
                    .sizeResId(R.dimen.item_margin_1)
                    .build());
        }else {
            if(mExpandApplies.size() == 0){
                mEmptyWrapper.removeFootView(0);
            }
            rvUser.getAdapter().notifyItemRangeInserted(itemInsertedStartPosition, expandApplies.size());
        }
        // Stops any running refresh or load-more animation, whichever gesture started the request.
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();

        // 请求到的不超过五条不显示没有更多数据底部布局
        if((mExpandApplies.size() > 5)&& mEmptyWrapper.getFootersCount()== 0){
            View footView = LinearLayout.inflate(getContext(), R.layout.no_more_data,null);
            footView.findViewById(R.id.tv_no_more).setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            footView.findViewById(R.id.bottom_root_ll).setBackgroundResource(R.color.trans);
            mEmptyWrapper.addFootView(footView);
            mEmptyWrapper.notifyDataSetChanged();
        }else if(expandApplies.size() <= 5){
            mEmptyWrapper.removeFootView(0);
        }
    }
}
