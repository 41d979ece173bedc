/*
 * Shows the user's groups in a list and lets them tick groups one at a time or all at once,
 * keeping every choice in the ContactManager2 singleton rather than in the fragment. Page 1 is
 * requested through the presenter when the view is created, after a GroupBuildEvent and each time
 * the fragment is shown again, and the result comes back in queryGroupSuccess, which fills the
 * adapter and sets either the empty view or the select-all box. EventBus handlers, turned on by
 * isNeedEventBus, drop deleted groups and apply single-group ticks. onViewCreated needs the view
 * fields already filled, which AcceptNonFragment_ViewBinding does.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupBuildEvent;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.model.GroupSelEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.AcceptGpAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptBarListener;
import unnamed.AcceptNonClickListener;
import unnamed.AcceptNonClickListener2;
import unnamed.AcceptNonContractPresenter;
import unnamed.ContactManager;
import unnamed.ContactManager2;
import unnamed.GroupCheckListenerImpl;
import org.greenrobot.eventbus.Subscribe;

public class AcceptNonFragment extends MvpFragment implements AcceptNonContract.View {

    /**
     * The view fields from titleBar to recyclerView are assigned by AcceptNonFragment_ViewBinding
     * and set back to null by its unbind, so they can only be used between those two points.
     */
    public ApmTitleBar titleBar;

    public RelativeLayout addAccept;

    public TextView createGp;

    public TwinklingRefreshLayout refreshLayout;

    public CheckBox selAll;

    public RecyclerView recyclerView;

    /**
     * Set only by newInstance; a fragment created in any other way keeps it null.
     */
    public OnGroupCheckListener groupCheckListener;
    /**
     * Holds the group rows; every notify call goes through wrapperAdapter instead, because that is
     * the adapter the RecyclerView is given.
     */
    public AcceptGpAdapter adapter;
    /**
     * Inflated the first time the list comes back empty and reused after that.
     */
    public View emptyView;
    public HeaderAndFooterWrapper wrapperAdapter;
    public AcceptNonContractPresenter presenter;

    /**
     * The listener goes through a setter, not the arguments Bundle, so a fragment the system
     * recreates from its arguments has no listener.
     */
    public static AcceptNonFragment newInstance(OnGroupCheckListener groupCheckListener) {
        AcceptNonFragment addContractFragment = new AcceptNonFragment();
        addContractFragment.setonGroupCheckListener(groupCheckListener);
        return addContractFragment;
    }

    private void setonGroupCheckListener(OnGroupCheckListener listener) {
        this.groupCheckListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept_non;
    }


    @Override
    public void inject() {
        presenter = new AcceptNonContractPresenter(this);
        // Stored a second time in the base field so the MvpFragment base class can reach the same
        // presenter.
        mBasePresenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Ask before discarding changes to the selection
        if (!ContactManager2.getInstance().isSelectionUnchanged()) {
            // Returning true below takes the back press, so the screen stays open and the dialog's
            // two listeners decide what happens next.
            DialogUtils.showBlueConfirmDialog(getActivity(), "确认要放弃所做的修改吗?", "放弃", "不放弃",
                    new AcceptNonClickListener(this),
                    new AcceptNonClickListener2(this))
                    .show();
            return true;
        }
        // The selection is unchanged, so the base class handles the back press as normal.
        return super.onBackPressed();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first: it creates adapter, which initListeners and the load started
        // by initData both use.
        initViews();
        initListeners();
        initData();
    }


    private void initListeners() {
        adapter.setonGroupCheckListener(new GroupCheckListenerImpl(this));
        titleBar.setOnBarClickListener(new AcceptBarListener(this));
    }

    private void initViews() {
        adapter = new AcceptGpAdapter("from_temp");
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Draws a 1 px divider between rows, inset 70 dp on the left (converted with dip2px) and 0
        // on the right.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(1)
                        .colorResId(R.color.color_F0F2F5)
                        .margin(UIUtils.dip2px(70.0F), 0)
                        .build()
        );
        recyclerView.setAdapter(wrapperAdapter);
        // Pull-to-refresh and load-more are both off, so the list only changes through loadPage(1)
        // and the event handlers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void initData() {
        presenter.loadPage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupBuildEvent event) {
        // A new group was built elsewhere, so page 1 is loaded again to include it.
        presenter.loadPage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        // Remove the deleted group from the list
        if (event.getActionType() == 1) {
            // Linear search comparing each group id, as a string, with the event's id; with ids 5,
            // 9, 12 and event id "9", the loop stops at i = 1 and that row is removed.
            int i = 0;
            for (; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(String.valueOf(adapter.getData().get(i).getGroupId()), event.getGroupId())) {
                    break;
                }
            }
            // When nothing matches, i ends equal to the size and the list is left alone.
            if (i < adapter.getData().size()) {
                adapter.getData().remove(i);
                wrapperAdapter.notifyItemRemoved(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSelEvent(GroupSelEvent event) {
        if (event.isCheck()) {
            ContactManager2.getInstance().addGroup(event.getGroup());
        } else {
            ContactManager2.getInstance().removeGroup(event.getGroup());
        }
        // Redraws every row so each checkbox matches the updated ContactManager2 state.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void queryGroupSuccess(SearchGroupData data) {
        // A null result leaves the old rows in place, and the empty check below then runs on those
        // rows.
        if (data != null) {
            adapter.setData(data.getDatas(), false);
        }
        if (adapter.getData().isEmpty()) {
            selAll.setVisibility(View.GONE);
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                // INVISIBLE hides the second tip but keeps its space, and the view is sized to the
                // full screen.
                emptyView.findViewById(R.id.id_none_group_tip2).setVisibility(View.INVISIBLE);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            selAll.setVisibility(View.VISIBLE);
            wrapperAdapter.setEmptyView(null);
            // The select-all box is ticked only when isAllGroupsChecked reports every listed group
            // as chosen.
            if (ContactManager2.getInstance().isAllGroupsChecked(2, adapter.getData())) {
                selAll.setChecked(true);
            } else {
                selAll.setChecked(false);
            }
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryGroupError() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads when shown again so that changes made on other screens appear.
            presenter.loadPage(1);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_sel_add_accept:
                // The temp lists are cleared first and then filled from the current contacts and
                // groups, so AcceptLowerFragment starts from a snapshot of this selection.
                ContactManager2.getInstance().clearTemp();
                ContactManager2.getInstance().addTempContacts(ContactManager2.getInstance().getContact(2).values());
                ContactManager2.getInstance().addTempGroups(ContactManager2.getInstance().getGroup(2).values());
                startActivity(ContainerActivity.getIntent(getContext(), AcceptLowerFragment.class));
                break;
            case R.id.id_sel_create_gp:
                // The separate ContactManager singleton is emptied before the group-building
                // screen opens.
                ContactManager.getInstance().clear();
                startActivity(ContainerActivity.getIntent(getContext(), GpBuildFragment.class));
                break;
            case R.id.id_sel_check_gp:
                // A CheckBox toggles itself before the click reaches this code, so isChecked
                // already holds the new state and decides whether all listed groups are added or
                // removed.
                if (selAll.isChecked()) {
                    ContactManager2.getInstance().addGroups(adapter.getData());
                } else {
                    ContactManager2.getInstance().removeGroups(adapter.getData());
                }
                wrapperAdapter.notifyDataSetChanged();
                break;
        }
    }
}
