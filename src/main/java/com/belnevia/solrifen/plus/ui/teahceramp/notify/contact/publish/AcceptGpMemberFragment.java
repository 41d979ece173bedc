/*
 * Lists the members of one chosen group with letter section labels, a side index bar and a
 * select-all check box, inside a contact chooser. The group must be given through setGroup before
 * the view is created. initData and onHiddenChanged read its name and id to set the path labels
 * and request page 1 of its members from the presenter. The contract's queryMemberSuccess callback
 * fills the adapter, rebuilds the letter map shared by the decoration and the side bar, and syncs
 * the select-all box. Contact events from the event bus redraw a single row. Clicks on search,
 * path and select-all are forwarded to the OnChooseActionListener.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.LevMemberAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptGpMemberPresenter;
import unnamed.ContactManager2;
import unnamed.DptMemberCheckListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LetterScrollListener;
import unnamed.MyGroupClickListener;

public class AcceptGpMemberFragment extends MvpFragment implements AcceptGpMemberContract.View {

    public OnChooseActionListener actionListener;

    public RelativeLayout etSearch;
    public TextView path0;
    public TextView path1;

    public RecyclerView recyclerView;
    public CheckBox all;

    public SideBar sideBar;
    public TextView floatLetter;

    /**
     * The group whose members are shown. It must be non-null before initData or an unhide runs, or
     * the getGroupName call throws NullPointerException.
     */
    public com.belnevia.solrifen.plus.model.Group _group;

    public LevMemberAdapter adapter;

    public LabItemDecoration labItemDecoration;

    public AcceptGpMemberPresenter presenter;

    public AcceptGpMemberFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_lev_member;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. Action type 1 and
     * unknown types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent event) {
        switch (event.getActionType()) {
            case 1:
                break;
            case 2:
                // Refresh the row of the contact the event refers to
                List<Contact> data = adapter.getData();
                int i = 0;
                while (i < data.size()) {
                    if (data.get(i).getUserWid() == event.getContactWid()) {
                        break;
                    }
                    i++;
                }
                // i equals data.size() only when no contact matched. For example, three rows with
                // a match at index 1 redraw row 1 alone, while no match notifies nothing.
                if (i < data.size()) {
                    adapter.notifyItemChanged(i);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void inject() {
        presenter = new AcceptGpMemberPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    /**
     * Re-applies the path labels and re-requests page 1 of the current group's members on every
     * show. A group set through setGroup while the fragment was hidden is therefore loaded when it
     * is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            path0.setText("我的群组");
            path1.setText(_group.getGroupName());
            presenter.loadMembers(1, _group.getGroupId());
        }
    }

    private void initViews() {
        // The adapter gets a fixed string argument and is attached directly, with no wrapper and
        // no empty view.
        adapter = new LevMemberAdapter("for_notice_build");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(48f), 0);
        builder.setLabProperty(UIUtils.dip2px(30f), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15f), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // A View keeps only one click listener. For path0, whichever of this assignment and the
        // view binding's runs later is the one that stays.
        path0.setOnClickListener(new MyGroupClickListener(this));
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new LetterScrollListener(this));
        adapter.setonDptMemberCheckListener(new DptMemberCheckListener(this));
    }

    private void initData() {
        path0.setText("我的群组");
        path1.setText(_group.getGroupName());
        presenter.loadMembers(1, _group.getGroupId());
    }

    /**
     * Dispatches on view id. The first path entry reports the current group to the listener. For
     * select-all, the box's checked state decides whether the whole adapter list is reported as
     * checked or unchecked. Every row is then redrawn, even when no listener is set.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                if (actionListener != null) {
                    actionListener.onSearchContactShow();
                }
                break;
            case R.id.id_sel_path_0:
                if (actionListener != null) {
                    actionListener.onGroupClick(_group);
                }
                break;
            case R.id.id_sel_all_member:
                if (all.isChecked()) {
                    if (actionListener != null)
                        actionListener.onMembersAllChecked(adapter.getData());
                } else {
                    if (actionListener != null)
                        actionListener.onMembersAllUnCheck(adapter.getData());
                }
                adapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    /**
     * Uses the same setter-based listener handover as the group list fragment. The group is set
     * separately through setGroup.
     */
    public static AcceptGpMemberFragment newInstance(OnChooseActionListener actionListener) {
        AcceptGpMemberFragment fragment = new AcceptGpMemberFragment();
        fragment.setOnChooseActionListener(actionListener);
        return fragment;
    }

    private void setOnChooseActionListener(OnChooseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void queryMemberSuccess(QueryGroupMemberData datas) {
        // Unlike the group list, the adapter is filled before the letters are computed. A null
        // list is also passed on to setDataList.
        if (datas != null) {
            List<Contact> values = datas.getContacts();
            adapter.setDataList(values, false);
            if (values != null && !values.isEmpty()) {
                // First position of each index letter, used for the section labels and the side bar
                Map<Integer, String> integerStringMap = new HashMap<>();
                // Uses the same first-position scan as the group list: first chars A, B, B give
                // {0=A, 1=B}, and the scan stops at 27 distinct letters.
                for (int i = 0; i < values.size(); i++) {
                    Contact temp = values.get(i);
                    if (!integerStringMap.containsValue(temp.getFirstChar())) {
                        integerStringMap.put(i, temp.getFirstChar());
                    }
                    if (integerStringMap.size() >= 27) {
                        break;
                    }
                }

                labItemDecoration.setKeys(integerStringMap);
                sideBar.setSortTextSize(integerStringMap.values().toArray(new String[integerStringMap.size()]));
                sideBar.setVisibility(View.VISIBLE);
            } else {
                labItemDecoration.setKeys(new HashMap<Integer, String>());
                sideBar.setVisibility(View.GONE);
            }
        }

        // Runs even for a null result, so the select-all box follows whatever the adapter now
        // holds, as judged by ContactManager2.
        if (ContactManager2.getInstance().isAllChecked(3, adapter.getData())) {
            all.setChecked(true);
        } else {
            all.setChecked(false);
        }
    }

    @Override
    public void queryMemberError() {

    }

    public void setGroup(com.belnevia.solrifen.plus.model.Group group) {
        this._group = group;
    }
}
