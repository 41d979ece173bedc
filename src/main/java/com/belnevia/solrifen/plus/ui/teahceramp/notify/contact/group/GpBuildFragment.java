/*
 * Lets a user pick contacts level by level (college, department, member) and then either create a
 * new group from them or add them to the existing group named by the "group_id" argument. Picks
 * are kept in the shared ContactManager pending set. The check callbacks add or remove contacts
 * there and call updateChooseInfo to refresh the count label and the submit button. Level
 * fragments and a search fragment are created once, added to container views, and switched with
 * show/hide transactions. The submit button opens a name or confirm dialog, and the presenter
 * reports back through buildGroupSuccess or addMemberSuccess, which clear the pending set, post an
 * EventBus event and finish the activity.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupBuildEvent;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelMembersFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.DiscardClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GpBuildBarClickListener;
import unnamed.GpBuildSubmitClickListener;
import unnamed.GroupBuildPresenter;
import unnamed.GroupNameClickListener;
import unnamed.ContactManager;

/**
 * Description: 创建群组（添加联系人）
 */
public class GpBuildFragment extends MvpFragment implements GpBuildContract.View,
        OnChooseActionListener {


    /**
     * Created in inject and also stored in mBasePresenter so the base class holds the same
     * instance.
     */
    public GroupBuildPresenter presenter;

    /**
     * These view fields are assigned by GpBuildFragment_ViewBinding and set back to null when it
     * unbinds, so they are only usable between binding and unbinding.
     */
    public ApmTitleBar titleBar;
    public RelativeLayout acceptIncludeTop;
    public FrameLayout container;
    public TextView selInfo;
    public TextView gpBuild;
    public TextView unAuthTip;

    /**
     * Each level fragment is created on first display and then reused; a null field means that
     * level has never been shown.
     */
    public SelLevCollegeFragment levCollegeFragment;
    public SelLevDeptFragment levDeptFragment;
    public SelLevMemberFragment levMemberFragment;

    public AcceptorSearchFragment searchFragment;

    /**
     * Null or empty means a new group is being created; otherwise it is the id of the group that
     * members are added to. It is read from the arguments in initViews.
     */
    public String _group_id;

    /**
     * Empty because this screen takes no acceptor result.
     */
    @Override
    public void showSelectAcceptor(String type, String acceptor, String title, String titleStr) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_build;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    private void initListeners() {
        // The listener is given this fragment so title bar clicks can act on it.
        titleBar.setOnBarClickListener(new GpBuildBarClickListener(this));
    }

    private void initViews() {
        if (getArguments() != null) {
            _group_id = getArguments().getString("group_id");
        }
        // Opens the college level as soon as the view exists.
        onRootClick();
    }

    public static GpBuildFragment newInstance(String groupId) {
        GpBuildFragment fragment = new GpBuildFragment();
        Bundle args = new Bundle();
        // The key is written only for a non-empty id, so in create mode getString returns null and
        // _group_id stays null.
        if (!TextUtils.isEmpty(groupId)) {
            args.putString("group_id", groupId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {

    }

    /**
     * Shows the college level and hides the department and member levels in one transaction. On
     * the first call the fragment is built with these values and added to container. On later
     * calls setProperty hands the new values to the existing instance, so it is reused without
     * being added again.
     */
    private void showLevCollege(String collegeCode, String collegeName, String tenantCode, String tenantName) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (levCollegeFragment == null) {
            levCollegeFragment = SelLevCollegeFragment.newInstance(collegeCode, collegeName, tenantCode, tenantName, this);
            transaction.add(container.getId(), levCollegeFragment);
        }
        if (levDeptFragment != null)
            transaction.hide(levDeptFragment);
        if (levMemberFragment != null)
            transaction.hide(levMemberFragment);
        levCollegeFragment.setProperty(collegeCode, collegeName, tenantCode, tenantName, this);
        transaction.show(levCollegeFragment).commit();
    }

    /**
     * Same pattern as showLevCollege for the department level, reached from onCollegeClick.
     */
    private void showLevDept(String collegeId, String collegeName) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (levDeptFragment == null) {
            levDeptFragment = SelLevDeptFragment.newInstance(collegeId, collegeName, this);
            transaction.add(container.getId(), levDeptFragment);
        }
        if (levCollegeFragment != null)
            transaction.hide(levCollegeFragment);
        if (levMemberFragment != null)
            transaction.hide(levMemberFragment);
        levDeptFragment.setProperty(collegeId, collegeName, this);
        transaction.show(levDeptFragment).commit();
    }

    /**
     * Same pattern for the member level, reached from onDepartClick; it passes the mode string
     * "for_group_build", the same one given to the search fragment.
     */
    private void showLevMember(String collegeId, String collegeName, String deptId, String deptName) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (levMemberFragment == null) {
            levMemberFragment = SelLevMemberFragment.newInstance(
                    collegeId, collegeName, deptId, deptName, "for_group_build", this);
            transaction.add(container.getId(), levMemberFragment);
        }
        if (levCollegeFragment != null)
            transaction.hide(levCollegeFragment);
        if (levDeptFragment != null)
            transaction.hide(levDeptFragment);
        levMemberFragment.setProperty(collegeId, collegeName, deptId, deptName);
        transaction.show(levMemberFragment).commit();
    }

    /**
     * Delivered on the main thread because updateChooseInfo touches views; only action type 1
     * causes a refresh, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent contactEvent) {
        if (contactEvent.getActionType() == 1)
            updateChooseInfo();
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new GroupBuildPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume because the pending set lives in ContactManager and can change
        // while another screen, such as the selected-members list, is in front.
        updateChooseInfo();
    }

    @Override
    public boolean onBackPressed() {
        // If any contacts are pending, back is consumed (returns true) and a discard prompt is
        // shown. Its text asks about abandoning creation when _group_id is empty and about
        // abandoning adding members otherwise. With nothing pending, the base class handles back.
        if (!ContactManager.getInstance().getPendingContacts().isEmpty()) {
            DialogUtils.showBlueConfirmDialog(getActivity(),
                    TextUtils.isEmpty(_group_id) ? "要放弃创建群组吗?" : "要放弃添加人员吗?",
                    "放弃", "不放弃", new DiscardClickListener(this), null).show();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onRootClick() {
        UserBean userInfo = SystemManager.getInstance().getTeacherUserInfo();
        LoginUserInfo user = SystemManager.getInstance().getLoginUserInfo();
        // Reads the current user from SystemManager; if either record is missing, no level is
        // shown.
        if (userInfo != null && user != null) {
            // Passes the login user's college id and tenant short name, together with the teacher
            // record's department id and name, as the four level arguments.
            showLevCollege(user.collegeId, user.tenantShortName, userInfo.getDeptId(), userInfo.getDeptName());
        }
    }

    @Override
    public void onCollegeClick(String collegeId, String collegeName) {
        showLevDept(collegeId, collegeName);
    }

    @Override
    public void onDepartClick(String collegeId, String collegeName, String deptId, String deptName) {
        showLevMember(collegeId, collegeName, deptId, deptName);
    }

    @Override
    public void onGroupClick(Group group) {

    }

    @Override
    public void onMyGroupClick() {

    }

    /**
     * A group check changes no selection here; only the label and button are refreshed.
     */
    @Override
    public void onGroupCheck(Group group, boolean state) {
        updateChooseInfo();
    }

    @Override
    public void onDptMemberCheck(Contact member, boolean state) {
        // True adds the member to the pending set and false removes it; either way the label and
        // button are refreshed.
        if (state) {
            ContactManager.getInstance().addPending(member);
        } else {
            ContactManager.getInstance().removePending(member);
        }
        updateChooseInfo();
    }

    @Override
    public void onMembersAllChecked(List<Contact> members) {
        // A null list changes nothing, but the label is still refreshed.
        if (members != null) {
            ContactManager.getInstance().addPendingList(members);
        }
        updateChooseInfo();
    }

    @Override
    public void onMembersAllUnCheck(List<Contact> members) {
        if (members != null) {
            ContactManager.getInstance().removePendingList(members);
        }
        updateChooseInfo();
    }

    @Override
    public void onSearchContactShow() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The search fragment goes into the top layout rather than the level container, so showing
        // it does not hide the current level.
        if (searchFragment == null) {
            searchFragment = AcceptorSearchFragment.newInstance("for_group_build", this);
            transaction.add(acceptIncludeTop.getId(), searchFragment);
        }
        transaction.show(searchFragment).commit();
    }

    @Override
    public void onSearchContactHide() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If search was never shown there is nothing to hide, and the transaction that was begun
        // is left uncommitted.
        if (searchFragment != null)
            transaction.hide(searchFragment).commit();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so _group_id is set before the listeners and data are set up.
        initViews();
        initListeners();
        initData();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_gp_build_info://已选人员列表
                startActivity(ContainerActivity.getIntent(getContext(), SelMembersFragment.class));
                break;
            case R.id.id_gp_build_ok://提交群组信息
                // An empty _group_id selects create mode; otherwise the picks are added to that
                // group.
                if (TextUtils.isEmpty(_group_id)) {
                    // Default group name: the first ten selected members' names
                    StringBuffer ss = new StringBuffer();
                    List<Contact> contacts = ContactManager.getInstance()
                            .sortContacts(ContactManager.getInstance().getPendingContacts().values());
                    // count holds how many names are still to be written, and a separator follows
                    // each name until count reaches 0. With sorted contacts A, B, C: count=3,
                    // which gives "A、B、C". With 12 contacts, only the first 10 names are joined
                    // and the rest are skipped. With none, the loop is skipped and the default
                    // name is empty.
                    int count = 10;
                    if (!contacts.isEmpty()) {
                        count = contacts.size() > 10 ? 10 : contacts.size();
                        for (Contact contact : contacts) {
                            if (count > 0) {
                                count--;
                                ss.append(contact.getUserName());
                            }
                            if (count != 0) {
                                ss.append("、");
                            }
                        }
                    }
                    // The dialog is prefilled with the default name, and GroupNameClickListener
                    // receives both this fragment and the buffer.
                    DialogUtils.showModifyNameDialog(getActivity(), "输入群组名称", ss.toString(),
                            "取消", "确认", null, new GroupNameClickListener(this, ss)).show();
                } else {
                    // In add mode the prompt shows the pending count; for example, 4 pending gives
                    // "添加4人至群组".
                    DialogUtils.showBlueConfirmDialog(getActivity(),
                            String.format("添加%d人至群组", ContactManager.getInstance().getPendingContacts().size()),
                            "取消", "确认", null, new GpBuildSubmitClickListener(this)).show();
                }
                break;
        }
    }

    /**
     * Shared refresh for the label, the tip and the button, called by the check callbacks,
     * onResume and onContactEvent.
     */
    public void updateChooseInfo() {
        String info;
        // When there are no apply contacts, the tip is hidden and the label reads "N人", or is
        // empty when nothing is pending. Otherwise the tip is shown, and 5 pending with 2 apply
        // gives "5人,其中2人未授权".
        if (ContactManager.getInstance().getApplyContacts().isEmpty()) {
            unAuthTip.setVisibility(View.GONE);
            info = !ContactManager.getInstance().getPendingContacts().isEmpty() ?
                    String.format("%d人", ContactManager.getInstance().getPendingContacts().size()) : "";
        } else {
            unAuthTip.setVisibility(View.VISIBLE);
            info = String.format("%d人,其中%d人未授权",
                    ContactManager.getInstance().getPendingContacts().size(),
                    ContactManager.getInstance().getApplyContacts().size());
        }
        selInfo.setText(info);
        // With nothing pending the submit button is disabled and given the lighter color, so a
        // click cannot start submission with no contacts.
        if (ContactManager.getInstance().getPendingContacts().isEmpty()) {
            gpBuild.setEnabled(false);
            gpBuild.setBackgroundColor(getResources().getColor(R.color.color_804593FF));
        } else {
            gpBuild.setEnabled(true);
            gpBuild.setBackgroundColor(getResources().getColor(R.color.color_4593FF));
        }
    }

    @Override
    public void buildGroupSuccess(Object data) {
        // The toast is scheduled 200 ms later rather than shown immediately.
        ApmToast.showToastDelayed(getString(R.string.str_build_success), 200L);
        // Clears the shared pending set before finishing so the next build starts with no picks;
        // GroupBuildEvent then tells subscribers that a group was created.
        ContactManager.getInstance().clear();
        EventBus.getDefault().post(new GroupBuildEvent());
        getActivity().finish();
    }

    @Override
    public void buildGroupError() {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_operate_fail));
    }

    @Override
    public void addMemberSuccess() {
        ApmToast.showToastDelayed(getString(R.string.str_add_success), 200L);
        // Same cleanup and finish as buildGroupSuccess, but it posts a GroupEvent carrying
        // _group_id instead.
        ContactManager.getInstance().clear();
        EventBus.getDefault().post(new GroupEvent(2, _group_id, 0));
        getActivity().finish();
    }

    @Override
    public void addMemberError() {

    }
}
