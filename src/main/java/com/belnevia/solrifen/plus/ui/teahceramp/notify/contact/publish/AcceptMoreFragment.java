/*
 * Shows the receiver selection held by the ContactManager2 singleton in three lists: contacts from
 * getUnAuthContacts, groups from getGroup(2) and contacts from getAuthContacts. onViewCreated
 * builds the adapters and the title bar handlers, then fills the lists from the singleton, and
 * onHiddenChanged fills them again. The two add rows copy the selection into the manager's temp
 * store before opening the next screen. Confirming saves through saveAll and returns RESULT_OK
 * unless isUnchanged reports no edit, while back asks before discarding edits. Event bus callbacks
 * on the main thread drop a deleted group's row or add and remove a group in the manager.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.model.GroupSelEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnContactCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.AcceptGpAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.MemberAdapter;
import com.belnevia.solrifen.plus.utils.LinearLayoutStaticManager;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Collection;

import unnamed.AcceptMorePresenter;
import unnamed.ContactManager2;

public class AcceptMoreFragment extends MvpFragment implements AcceptMoreContract.View {
    // Views are bound by AcceptMoreFragment_ViewBinding
    public ApmTitleBar titleBar;
    public RelativeLayout add;
    public RelativeLayout addGp;
    public RelativeLayout unAuthArea;
    public TextView moreTip;
    public RecyclerView unAuthRecycler;
    public RelativeLayout groupArea;
    public RecyclerView groupRecycler;
    public RecyclerView authRecycler;

    /**
     * unAuthAdapter shows getUnAuthContacts and authAdapter shows getAuthContacts; both forward
     * checks to the same contactCheckListener.
     */
    public MemberAdapter unAuthAdapter, authAdapter;
    public AcceptGpAdapter groupAdapter;

    public AcceptMorePresenter presenter;
    /**
     * Both listeners are set only through newInstance and may be null, so the fragment's own calls
     * check them before use.
     */
    public OnContactCheckListener contactCheckListener;
    public OnGroupCheckListener groupCheckListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept_more;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * The listeners are kept only in fields through the private setters, not in an arguments
     * Bundle.
     */
    public static AcceptMoreFragment newInstance(OnContactCheckListener contactCheckListener,
                                                 OnGroupCheckListener groupCheckListener) {
        AcceptMoreFragment fragment = new AcceptMoreFragment();
        fragment.setOnContactCheckListener(contactCheckListener);
        fragment.setOnGroupCheckListener(groupCheckListener);
        return fragment;
    }

    private void setOnContactCheckListener(OnContactCheckListener onContactCheckListener) {
        this.contactCheckListener = onContactCheckListener;
    }

    private void setOnGroupCheckListener(OnGroupCheckListener groupCheckListener) {
        this.groupCheckListener = groupCheckListener;
    }

    @Override
    public void inject() {
        // The presenter is also stored in mBasePresenter, the field the base class declares.
        presenter = new AcceptMorePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData calls setDataList and setData on the adapters created in initViews, so
        // initViews has to run first.
        initViews();
        initListeners();
        initData();
    }

    private void initViews(){
        unAuthAdapter = new MemberAdapter();
        unAuthAdapter.setOnContactCheckListener(contactCheckListener);
        unAuthRecycler.setHasFixedSize(true);
        unAuthRecycler.setNestedScrollingEnabled(false);
        unAuthRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // One-pixel divider with a 70dp left inset, converted by dip2px, and no right inset; the
        // same style is used for all three lists.
        unAuthRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70), 0)
                .build());
        unAuthRecycler.setAdapter(unAuthAdapter);

        groupAdapter = new AcceptGpAdapter("from_temp");
        // This wrapper stands between the adapter and groupCheckListener, so the adapter never
        // calls a null outer listener.
        groupAdapter.setonGroupCheckListener(new OnGroupCheckListener() {
            @Override
            public void onGroupsCheck(List<Group> groups, boolean isCheck) {
                if (groupCheckListener == null) {
                    return;
                }
                // The groups are copied into a new ArrayList, so the outer listener gets a list
                // that is separate from the one the adapter passed.
                ArrayList<Group> gps = new ArrayList<>();
                gps.addAll(groups);
                groupCheckListener.onGroupsCheck(gps, isCheck);
            }

            @Override
            public void onGroupCheck(Group group, boolean checked) {
                if (groupCheckListener != null) {
                    groupCheckListener.onGroupCheck(group, checked);
                }
            }

            @Override
            public void showGroupMemberDetail(Group group) {
                if (groupCheckListener != null) {
                    groupCheckListener.showGroupMemberDetail(group);
                }
            }
        });
        groupRecycler.setHasFixedSize(true);
        groupRecycler.setNestedScrollingEnabled(false);
        groupRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70), 0)
                .build());
        groupRecycler.setAdapter(groupAdapter);

        authAdapter = new MemberAdapter();
        authAdapter.setOnContactCheckListener(contactCheckListener);
        authRecycler.setHasFixedSize(true);
        authRecycler.setNestedScrollingEnabled(false);
        authRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        authRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70), 0)
                .build());
        authRecycler.setAdapter(authAdapter);
    }

    private void initListeners() {
        titleBar.setOnBarClickListener(new OnBarClickListener() {
            @Override
            public void onBarRightClick() {
                // With no edits the screen just closes and sets no result. Otherwise the current
                // groups and contacts under key 2 go to saveAll before RESULT_OK is set with an
                // empty Intent. saveAll still runs when the activity is already gone.
                if (ContactManager2.getInstance().isUnchanged()) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ContactManager2.getInstance().saveAll(ContactManager2.getInstance().getGroup(2).values(), ContactManager2.getInstance().getContact(2).values());
                    if (getActivity() != null) {
                        Intent data = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onBarLeftClick() {
                onBackPressed();
            }
        });
    }

    /**
     * Called by the view binding for the two add rows. Each branch clears the temp store and then
     * loads it with the current contacts and groups, so the screen it opens starts from the
     * present selection.
     */
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.id_sel_add_accept:
                ContactManager2.getInstance().clearTemp();
                ContactManager2.getInstance().addTempContacts(ContactManager2.getInstance().getContact(2).values());
                ContactManager2.getInstance().addTempGroups(ContactManager2.getInstance().getGroup(2).values());
                startActivity(ContainerActivity.getIntent(getContext(), AcceptLowerFragment.class));
                break;
            case R.id.id_sel_add_gp:
                ContactManager2.getInstance().clearTemp();
                ContactManager2.getInstance().addTempContacts(ContactManager2.getInstance().getContact(2).values());
                ContactManager2.getInstance().addTempGroups(ContactManager2.getInstance().getGroup(2).values());
                startActivity(ContainerActivity.getIntent(getContext(), GpSelFragment.class));
                break;
            default:break;
        }
    }

    /**
     * For example, with no unauthorised contacts, one group and no authorised contacts, unAuthArea
     * is hidden, the tip gets the selected-receivers text, groupArea is shown, authRecycler is
     * hidden and the tip stays visible. With only unauthorised contacts, the tip text is set but
     * the last check hides the tip.
     */
    private void initData() {
        // When everything is empty, the tip and all three areas are hidden.
        if (ContactManager2.getInstance().isSelectionEmpty()) {
            moreTip.setVisibility(View.GONE);
            unAuthArea.setVisibility(View.GONE);
            groupArea.setVisibility(View.GONE);
            authRecycler.setVisibility(View.GONE);
        } else {
            // This check sets only the tip text. The tip's visibility is decided separately below.
            if (ContactManager2.getInstance().getUnAuthContacts().isEmpty()) {
                unAuthArea.setVisibility(View.GONE);
                moreTip.setText("已选择的接收人");
            } else {
                moreTip.setText("以下用户无需被授权");
                unAuthArea.setVisibility(View.VISIBLE);
                unAuthAdapter.setDataList(ContactManager2.getInstance().getUnAuthContacts(), false);
            }

            if (ContactManager2.getInstance().getGroup(2).isEmpty()) {
                groupArea.setVisibility(View.GONE);
            } else {
                groupArea.setVisibility(View.VISIBLE);
                groupAdapter.setData(ContactManager2.getInstance().getGroup(2).values(), false);
            }

            if (ContactManager2.getInstance().getAuthContacts().isEmpty()) {
                authRecycler.setVisibility(View.GONE);
            } else {
                authRecycler.setVisibility(View.VISIBLE);
                authAdapter.setDataList(ContactManager2.getInstance().getAuthContacts(), false);
            }

            // The tip is shown when there are authorised contacts or groups; unauthorised contacts
            // alone leave it hidden.
            if (ContactManager2.getInstance().getAuthContacts().isEmpty() && ContactManager2.getInstance().getGroup(2).isEmpty()) {
                moreTip.setVisibility(View.GONE);
            } else {
                moreTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When there are unsaved edits, this returns true so the back press is consumed while the
     * dialog shows. The discard button finishes the activity without calling saveAll. The other
     * button does nothing and leaves the screen open.
     */
    @Override
    public boolean onBackPressed() {
        if (!ContactManager2.getInstance().isUnchanged()) {
            DialogUtils.showBlueConfirmDialog(getActivity(), "确认要放弃所做的修改吗?",
                    "放弃", "不放弃",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Sends one check state for every item in all three lists through the outer listeners, then
     * redraws each list. The redraw runs even when both listeners are null.
     */
    public void onCheckedChanged(boolean isChecked) {
        if (contactCheckListener != null) {
            contactCheckListener.onContactsCheck(authAdapter.getData(), isChecked);
            contactCheckListener.onContactsCheck(unAuthAdapter.getData(), isChecked);
        }
        if (groupCheckListener != null) {
            groupCheckListener.onGroupsCheck(groupAdapter.getData(), isChecked);
        }
        groupAdapter.notifyDataSetChanged();
        authAdapter.notifyDataSetChanged();
        unAuthAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * Only action type 1 is handled. The loop compares each group's id, turned into a string, with
     * the event's id; for example, groupId 15 gives "15", which matches an event id of "15". With
     * no match, pos ends equal to the list size and nothing is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        if (event.getActionType() == 1) {
            int pos = 0;
            for (; pos < groupAdapter.getData().size(); pos++) {
                if (TextUtils.equals(String.valueOf(groupAdapter.getData().get(pos).getGroupId()), event.getGroupId())) {
                    break;
                }
            }

            // The deleted group may not be in this list
            if (pos < groupAdapter.getData().size()) {
                // The row is removed from the adapter's list directly; ContactManager2 is not
                // changed here.
                groupAdapter.getData().remove(pos);
                groupAdapter.notifyItemRemoved(pos);
            }
        }
    }

    /**
     * Adds or removes the event's group in ContactManager2 according to isCheck. The adapter's
     * list is not replaced, only redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSelEvent(GroupSelEvent event) {
        if (event.isCheck()) {
            ContactManager2.getInstance().addGroup(event.getGroup());
        } else {
            ContactManager2.getInstance().removeGroup(event.getGroup());
        }

        groupAdapter.notifyDataSetChanged();
    }
}
