/*
 * Runs the screen for choosing who receives a notice. It keeps the selection in the
 * ContactManager2 singleton, which this fragment reads and edits. When the view is created it
 * shows one of two child fragments, chosen by that singleton's state. It passes itself to
 * AcceptMoreFragment as that child's check listener. Each group or contact check callback updates
 * the singleton, then re-syncs the select-all box and the summary text. The confirm button saves
 * the selection and closes the activity. Back with unsaved changes asks first, and tearing down
 * the view resets the singleton.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.NotWriteEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnContactCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptFinishClickListener;
import unnamed.AcceptMainPresenter;
import unnamed.ContactManager2;
import unnamed.DiscardCancelListener;
import unnamed.TitleBarClickListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the MVP view contract and both check-listener interfaces, so the child list fragment
 * can report its checkbox changes here.
 */
public class AcceptMainFragment extends MvpFragment implements AcceptMainContract.View, OnGroupCheckListener, OnContactCheckListener {
    public ApmTitleBar titleBar;
    public RelativeLayout acceptRoot;
    public RelativeLayout acceptIncludeTop;
    public FrameLayout acceptContent;
    public RelativeLayout acceptBottom;
    public TextView unAuthTip;
    public CheckBox allSel;
    public TextView allTip;
    public TextView selInfo;
    public TextView build;

    /**
     * Assigned in inject and also stored in mBasePresenter, so the base class sees the same
     * instance.
     */
    public AcceptMainPresenter presenter;
    /**
     * Created the first time the matching screen is shown, added into the acceptIncludeTop
     * container, and reused after that.
     */
    public AcceptMoreFragment moreFragment;
    public AcceptNonFragment noneFragment;

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData writes to allSel and the container id, so the views must be bound before this
        // call.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {

    }

    private void initListeners() {
        titleBar.setOnBarClickListener(new TitleBarClickListener(this));
    }

    private void initData() {
        // The singleton's state decides which child is shown; only one of the two is created per
        // view.
        if (ContactManager2.getInstance().isAcceptNone()) {
            showAcceptNone();
        } else {
            showAcceptMore();
        }
    }

    public static AcceptMainFragment newInstance() {
        return new AcceptMainFragment();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public void inject() {
        ((ContainerActivity)getActivity()).fixStatusBar();
        // Both fields hold the same presenter object.
        presenter = new AcceptMainPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // With no pending changes, back falls through to the default handling. Otherwise a confirm
        // dialog is shown and true is returned, so the back press is consumed while the user
        // decides.
        if (ContactManager2.getInstance().isUnchanged()) {
            return super.onBackPressed();
        } else {
            // ask before discarding the pending selection
            DialogUtils.showConfirmActionDialog(getActivity(),
                    "确认要放弃所做的修改吗?",
                    "放弃",
                    "不放弃",
                    new AcceptFinishClickListener(this),
                    new DiscardCancelListener(this)).show();
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept_main;
    }

    @Override
    public void showGroupMemberDetail(Group group) {

    }

    @Override
    public void onGroupCheck(Group got, boolean isCheck) {
        if (isCheck) {
            ContactManager2.getInstance().addGroup(got);
        } else {
            ContactManager2.getInstance().removeGroup(got);
        }
        // Unchecking any item clears select-all. Checking recomputes it, but only while the list
        // child exists and is visible. Select-all becomes true only if every item in the auth,
        // unauth and group adapters is checked. For example, a full auth list and group list with
        // one unchecked unauth contact gives false.
        if (!isCheck) {
            allSel.setChecked(false);
        } else {
            // 全选
            if (moreFragment != null && !moreFragment.isHidden()) {
                boolean sel = ContactManager2.getInstance().isAllContactsChecked(2, moreFragment.authAdapter.getData())
                        && ContactManager2.getInstance().isAllContactsChecked(2, moreFragment.unAuthAdapter.getData())
                        && ContactManager2.getInstance().isAllGroupsChecked(2, moreFragment.groupAdapter.getData());
                allSel.setChecked(sel);
            }
        }
        updateChooseInfo();
    }

    @Override
    public void onGroupsCheck(List<Group> groups, boolean isCheck) {
        if (isCheck) {
            ContactManager2.getInstance().addGroups(groups);
        } else {
            ContactManager2.getInstance().removeGroups(groups);
        }
        if (!isCheck) {
            allSel.setChecked(false);
        }
        updateChooseInfo();
    }

    @Override
    public void onContactCheck(Contact got, boolean isCheck) {
        if (isCheck) {
            ContactManager2.getInstance().addContact(got);
        } else {
            ContactManager2.getInstance().removeContact(got);
        }
        if (!isCheck) {
            allSel.setChecked(false);
        } else {
            // 全选
            if (moreFragment != null && !moreFragment.isHidden()) {
                boolean sel = ContactManager2.getInstance().isAllContactsChecked(2, moreFragment.authAdapter.getData())
                        && ContactManager2.getInstance().isAllContactsChecked(2, moreFragment.unAuthAdapter.getData())
                        && ContactManager2.getInstance().isAllGroupsChecked(2, moreFragment.groupAdapter.getData());
                allSel.setChecked(sel);
            }
        }
        updateChooseInfo();
    }

    @Override
    public void onContactsCheck(List<Contact> contacts, boolean isCheck) {
        if (isCheck) {
            ContactManager2.getInstance().addContacts(contacts);
        } else {
            ContactManager2.getInstance().removeContacts(contacts);
        }
        if (!isCheck) {
            allSel.setChecked(false);
        }
        updateChooseInfo();
    }

    /**
     * Click target wired up by the view binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_sel_all_member:
                if (moreFragment != null) {
                    // CheckBox toggles itself before its click listener runs, so isChecked already
                    // holds the new state that is pushed down to the child.
                    boolean isCheck = allSel.isChecked();
                    moreFragment.onCheckedChanged(isCheck);
                }
                break;
            case R.id.id_gp_build_ok:
                // Saves the groups and contacts stored under key 2, the same key every count and
                // check here uses, and then closes the activity.
                ContactManager2.getInstance().saveGroups(
                        ContactManager2.getInstance().getGroup(2).values());
                ContactManager2.getInstance().saveContacts(
                        ContactManager2.getInstance().getContact(2).values());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the singleton's selection when the view goes away, so the next time the screen
        // opens it starts fresh.
        ContactManager2.getInstance().reset();
    }

    /**
     * Shows the unauth tip only when unauth contacts exist, then builds the summary from the count
     * under key 2. For example, 3 contacts and 2 groups give "3人, 2个群组", 0 contacts and 2 groups
     * give "2个群组", and when both are empty the text is cleared.
     */
    public void updateChooseInfo() {
        if (ContactManager2.getInstance().getUnAuthContacts().isEmpty()) {
            unAuthTip.setVisibility(View.GONE);
        } else {
            unAuthTip.setVisibility(View.VISIBLE);
        }
        StringBuffer buffer = new StringBuffer("");
        if (!ContactManager2.getInstance().getContact(2).isEmpty()) {
            buffer.append(ContactManager2.getInstance().getContact(2).size());
            buffer.append("人");
            if (!ContactManager2.getInstance().getGroup(2).isEmpty()) {
                buffer.append(", ");
                buffer.append(ContactManager2.getInstance().getGroup(2).size());
                buffer.append("个群组");
            }
        } else {
            if (!ContactManager2.getInstance().getGroup(2).isEmpty()) {
                buffer.append(ContactManager2.getInstance().getGroup(2).size());
                buffer.append("个群组");
            }
        }
        selInfo.setText(buffer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotWriteEvent(NotWriteEvent notWriteEvent) {
        String event = notWriteEvent.getNotEvent();
        // Only the "to_page_editor" event is acted on, and it closes the activity; any other event
        // value is ignored.
        switch (event) {
            case "to_page_editor":
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the summary whenever the fragment comes back to the foreground.
        updateChooseInfo();
    }

    public void showAcceptMore() {
        allSel.setVisibility(View.VISIBLE);
        allTip.setVisibility(View.GONE);
        // The list view opens with select-all checked.
        allSel.setChecked(true);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // The child is added only once; later calls just show it again.
        if (moreFragment == null) {
            moreFragment = AcceptMoreFragment.newInstance(this, this);
            ft.add(acceptIncludeTop.getId(), moreFragment);
        }
        ft.show(moreFragment).commit();
    }

    private void showAcceptNone() {
        allSel.setVisibility(View.GONE);
        allTip.setVisibility(View.VISIBLE);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (noneFragment == null) {
            noneFragment = AcceptNonFragment.newInstance(this);
            ft.add(acceptIncludeTop.getId(), noneFragment);
        }
        ft.show(noneFragment).commit();
    }

    /**
     * Lets the child set the box directly. setChecked does not fire the click listener, so this
     * does not loop back into onViewClicked.
     */
    public void updateCheckStatus(boolean isCheck) {
        allSel.setChecked(isCheck);
    }
}
