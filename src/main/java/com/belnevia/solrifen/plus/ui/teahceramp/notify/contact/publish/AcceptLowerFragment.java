/*
 * Runs a recipient-picking screen that swaps child fragments inside one content frame: a starting
 * source list, the group list, one group's members, a department list and one department's
 * members, plus a search panel in the top area. The content-switching methods create their
 * fragment on first use, add it once, hide every other child and show it in a single transaction,
 * so later calls reuse the same instance. The child fragments report back through
 * OnChooseActionListener. Their checks add or remove entries in the ContactManager2 singleton, and
 * updateChooseInfo then refreshes the summary text. On confirm, the staged groups and contacts are
 * committed, a NotWriteEvent is posted and the activity closes; pressing back with a changed
 * selection asks for confirmation first.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import com.belnevia.solrifen.plus.model.GroupDelEvent;
import com.belnevia.solrifen.plus.model.NotWriteEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptLowerClickListener;
import unnamed.AcceptLowerFinishClickListener;
import unnamed.AcceptLowerPresenter;
import unnamed.ContactManager2;
import unnamed.TitleBarClickListener3;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的分组 ，部门切换
 * 部门：选择院系-》选择部门-》选择人员
 */

public class AcceptLowerFragment extends MvpFragment
  implements AcceptLowerContract.View, OnChooseActionListener {

  /**
   * View fields are public because AcceptLowerFragment_ViewBinding assigns them directly and sets
   * them back to null in its unbind.
   */
  public ApmTitleBar titleBar;
  public RelativeLayout acceptRoot;
  public RelativeLayout acceptIncludeTop;
  public FrameLayout acceptContent;
  public RelativeLayout acceptBottom;

  public TextView unAuthTip;  //有群组无权限时候的解释

  public TextView selInfo;       //已选择群组人员

  public TextView build;         //确定

  /**
   * Child fragments stay null until first shown and are then kept, so each one is created and
   * added to its container only once.
   */
  public AcceptorSearchFragment searchFragment;
  public AcceptSelFragment sourceFragment;
  public AcceptGpFragment gpFragment;
  public SelLevDeptFragment departFragment;
  public SelLevMemberFragment deptMemberFragment;
  public AcceptGpMemberFragment gpMemberFragment;

  public AcceptLowerPresenter presenter;

  public static AcceptLowerFragment newInstance() {
    AcceptLowerFragment fragment = new AcceptLowerFragment();
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_accept_lower;
  }

  /**
   * Casts the host to ContainerActivity, so this fragment must run inside that activity or this
   * line throws ClassCastException; the presenter is also stored in mBasePresenter for the base
   * class.
   */
  @Override
  public void inject() {
    ((ContainerActivity) getActivity()).fixStatusBar();

    presenter = new AcceptLowerPresenter(this);
    mBasePresenter = presenter;
  }

  /**
   * initData writes to unAuthTip and selInfo, so it runs after the views and listeners are set up.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
    initListeners();
    initData();
  }

  private void initViews() {
  }


  private void initListeners() {
    titleBar.setOnBarClickListener(new TitleBarClickListener3(this));
  }

  /**
   * When ContactManager2 reports a changed selection, the dialog is shown and true is returned to
   * consume the back press; its two buttons go to AcceptLowerFinishClickListener and
   * AcceptLowerClickListener.
   */
  @Override
  public boolean onBackPressed() {
    if (!ContactManager2.getInstance().isSelectionUnchanged()) {
      DialogUtils.showConfirmActionDialog(getActivity(), "确认要放弃添加接收人吗?", "放弃",
        "不放弃", new AcceptLowerFinishClickListener(this),
        new AcceptLowerClickListener(this)
      ).show();
      return true;
    }
    return super.onBackPressed();
  }

  @Override
  public boolean isNeedEventBus() {
    return true;
  }

  @Override
  public boolean isNeedFixStatusBar() {
    return true;
  }

  /**
   * Shows the source list first and fills the summary at once, so a selection already held in
   * ContactManager2 appears on opening.
   */
  private void initData() {
    onRootClick();
    updateChooseInfo();
  }


  /**
   * College id and tenant short name come from the login info, and department id and name from the
   * teacher info; if either is null, nothing is shown and the content frame stays empty.
   */
  @Override
  public void onRootClick() {
    UserBean teacherUserInfo = SystemManager.getInstance().getTeacherUserInfo();
    LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
    if (teacherUserInfo != null && loginUserInfo != null) {
      showSelectAcceptor(loginUserInfo.collegeId, loginUserInfo.tenantShortName,
        teacherUserInfo.getDeptId(), teacherUserInfo.getDeptName());
    }
  }

  /**
   * Reached through the click listeners that AcceptLowerFragment_ViewBinding sets on the selection
   * summary and the confirm button.
   */
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.id_gp_build_info://查看已选择的接收人
        startActivity(ContainerActivity.getIntent(getContext(), AcceptorsFragment.class));
        break;
      case R.id.id_gp_build_ok:
        hideKeyboard();
        //保存已选择的群组和人员
        ContactManager2.getInstance().commitGroups(ContactManager2.getInstance().getGroup(3).values());
        ContactManager2.getInstance().commitContacts(ContactManager2.getInstance().getContact(3).values());

        EventBus.getDefault().post(new NotWriteEvent("to_page_editor"));    //编辑页加入收件人
        getActivity().finish();

        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGroupDelEvent(GroupDelEvent event) {
    updateChooseInfo();
  }

  /**
   * Only action type 2 refreshes the summary; events with any other type are ignored here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onContactEvent(ContactEvent event) {
    if (event.getActionType() == 2) {
      updateChooseInfo();
    }
  }

  /**
   * The search panel goes into the top container rather than the content frame and does not hide
   * the content fragments; if it already exists, the transaction only shows it again.
   */
  @Override
  public void onSearchContactShow() {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (searchFragment == null) {
      searchFragment = AcceptorSearchFragment.newInstance("for_notice_build", this);
      transaction.add(acceptIncludeTop.getId(), searchFragment);
    }
    transaction.show(searchFragment).commit();
  }

  /**
   * If search was never opened, the started transaction is left uncommitted and nothing changes.
   */
  @Override
  public void onSearchContactHide() {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (searchFragment != null) {
      transaction.hide(searchFragment).commit();
    }
  }

  /**
   * Shows the group list and hides the other five children, including search.
   */
  @Override
  public void onMyGroupClick() {
    //点击群组
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (gpFragment == null) {
      gpFragment = AcceptGpFragment.newInstance(this);
      transaction.add(acceptContent.getId(), gpFragment);
    }
    if (sourceFragment != null) {
      transaction.hide(sourceFragment);
    }
    if (departFragment != null) {
      transaction.hide(departFragment);
    }

    if (gpMemberFragment != null) {
      transaction.hide(gpMemberFragment);
    }
    if (deptMemberFragment != null) {
      transaction.hide(deptMemberFragment);
    }
    if (searchFragment != null) {
      transaction.hide(searchFragment);
    }
    transaction.show(gpFragment).commit();
  }

  @Override
  public void onCollegeClick(String collegeId, String tenantShortName) {
    //点击单位 选择部门
    showLevDept(collegeId, tenantShortName);
  }


  /**
   * One member fragment serves every group, and setGroup is called on each click so the reused
   * instance switches to the clicked group before it is shown.
   */
  @Override
  public void onGroupClick(Group group) {
    //点击群组的分组
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (gpMemberFragment == null) {
      gpMemberFragment = AcceptGpMemberFragment.newInstance(this);
      transaction.add(acceptContent.getId(), gpMemberFragment);
    }
    if (sourceFragment != null) {
      transaction.hide(sourceFragment);
    }
    if (departFragment != null) {
      transaction.hide(departFragment);
    }
    if (gpFragment != null) {
      transaction.hide(gpFragment);
    }
    if (deptMemberFragment != null) {
      transaction.hide(deptMemberFragment);
    }
    if (searchFragment != null) {
      transaction.hide(searchFragment);
    }
    gpMemberFragment.setGroup(group);
    transaction.show(gpMemberFragment)
      .commit();
  }

  @Override
  public void onGroupCheck(Group group, boolean checked) {

  }

  /**
   * Each check or uncheck updates ContactManager2 and recounts the summary right away.
   */
  @Override
  public void onDptMemberCheck(Contact contact, boolean checked) {
    if (checked) {
      ContactManager2.getInstance().addContact(contact);
    } else {
      ContactManager2.getInstance().removeContact(contact);
    }
    updateChooseInfo();
  }

  @Override
  public void onDepartClick(String collegeId, String tenantShortName, String deptId, String deptName) {
    showLevMember(collegeId, tenantShortName, deptId, deptName);
  }

  /**
   * A null list adds nothing, but the summary is still refreshed.
   */
  @Override
  public void onMembersAllChecked(List<Contact> members) {
    if (members != null) {
      ContactManager2.getInstance().addContacts(members);
    }
    updateChooseInfo();
  }

  @Override
  public void onMembersAllUnCheck(List<Contact> members) {
    if (members != null) {
      ContactManager2.getInstance().removeContacts(members);
    }
    updateChooseInfo();
  }

  /**
   * The fragment is created with the first college's ids; setProperty then loads the current ids
   * on every call. For example, clicking college A creates it with A, and a later click on college
   * B reuses it and sets B.
   */
  private void showLevDept(String collegeId, String tenantShortName) {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (departFragment == null) {
      departFragment = SelLevDeptFragment.newInstance(collegeId, tenantShortName, this);
      transaction.add(acceptContent.getId(), departFragment);
    }

    if (sourceFragment != null) {
      transaction.hide(sourceFragment);
    }

    if (gpFragment != null) {
      transaction.hide(gpFragment);
    }
    if (gpMemberFragment != null) {
      transaction.hide(gpMemberFragment);
    }
    if (deptMemberFragment != null) {
      transaction.hide(deptMemberFragment);
    }
    if (searchFragment != null) {
      transaction.hide(searchFragment);
    }
    departFragment.setProperty(collegeId, tenantShortName, this);
    transaction.show(departFragment)
      .commit();
  }

  /**
   * Works like showLevDept: a single member fragment is reused, and setProperty points it at the
   * clicked department each time.
   */
  private void showLevMember(String collegeId, String tenantShortName, String deptId, String deptName) {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (deptMemberFragment == null) {
      deptMemberFragment = SelLevMemberFragment.newInstance(collegeId, tenantShortName, deptId, deptName, "for_notice_build", this);
      transaction.add(acceptContent.getId(), deptMemberFragment);
    }

    if (sourceFragment != null) {
      transaction.hide(sourceFragment);
    }
    if (gpFragment != null) {
      transaction.hide(gpFragment);
    }
    if (gpMemberFragment != null) {
      transaction.hide(gpMemberFragment);
    }
    if (departFragment != null) {
      transaction.hide(departFragment);
    }
    if (searchFragment != null) {
      transaction.hide(searchFragment);
    }
    deptMemberFragment.setProperty(collegeId, tenantShortName, deptId, deptName);
    transaction.show(deptMemberFragment)
      .commit();
  }

  /**
   * Unlike the department and member views, the ids here are used only when the fragment is first
   * created; later calls show the existing source fragment unchanged.
   */
  @Override
  public void showSelectAcceptor(String collegeId, String tenantShortName, String dptId, String dptName) {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (sourceFragment == null) {
      sourceFragment = AcceptSelFragment.newInstance(collegeId, tenantShortName, dptId, dptName, this);
      transaction.add(acceptContent.getId(), sourceFragment);
    }

    if (gpFragment != null) {
      transaction.hide(gpFragment);
    }
    if (gpMemberFragment != null) {
      transaction.hide(gpMemberFragment);
    }
    if (departFragment != null) {
      transaction.hide(departFragment);
    }
    if (deptMemberFragment != null) {
      transaction.hide(deptMemberFragment);
    }
    if (searchFragment != null) {
      transaction.hide(searchFragment);
    }
    transaction.show(sourceFragment)
      .commit();
  }


  /**
   * The tip is visible only while ContactManager2 holds unauthorized contacts. The text lists
   * contacts first, then groups. With 5 contacts and 2 groups it reads "5人, 2个群组", with 0 contacts
   * and 2 groups "2个群组", with 5 contacts and no groups "5人", and with neither it is empty.
   */
  public void updateChooseInfo() {
    if (ContactManager2.getInstance().getUnAuthContacts().isEmpty()) {
      unAuthTip.setVisibility(View.GONE);   //群组是否有人无权限的
    } else {
      unAuthTip.setVisibility(View.VISIBLE);
    }


    StringBuffer text = new StringBuffer("");
    if (!ContactManager2.getInstance().getContact(3).isEmpty()) {
      text.append(ContactManager2.getInstance().getContact(3).size())
        .append("人");

      if (!ContactManager2.getInstance().getGroup(3).isEmpty()) {
        text.append(", ").append(ContactManager2.getInstance().getGroup(3).size()).append("个群组");
      }
    } else if (!ContactManager2.getInstance().getGroup(3).isEmpty()) {

      text.append(ContactManager2.getInstance().getGroup(3).size()).append("个群组");
    }
    selInfo.setText(text);
  }
}
