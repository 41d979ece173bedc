/*
 * Shows a teacher's contact hub: department and school labels read from SystemManager, a badge for
 * pending authorization entries, and rows that open other screens inside ContainerActivity. When
 * the view is created it fills the labels, then asks the presenter to load contacts. The presenter
 * reports back through queryAuthSuccess or queryAuthError. queryAuthSuccess updates the badge and
 * posts an AuthEvent flag. An incoming AuthEvent whose isRefresh() is true starts the load again.
 * The presenter is created in inject, and every later load goes through that field.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.AuthEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FileAttachmentUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherContactPresenter;

public class TeacherContactFragment extends MvpFragment implements TeacherContactContract.View {

    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.tv_title_info)
    public ImageView info;
    @BindView(R.id.tv_title_search)
    public ImageView search;
    @BindView(R.id.rl_auth_notify)
    public RelativeLayout auth;
    @BindView(R.id.rl_group)
    public RelativeLayout group;
    @BindView(R.id.rl_department)
    public RelativeLayout depart;
    @BindView(R.id.id_amp_depart_name)
    public TextView departName;
    @BindView(R.id.rl_all_school)
    public RelativeLayout school;
    @BindView(R.id.id_amp_school_name)
    public TextView schoolName;
    @BindView(R.id.id_auth_count)
    public TextView authCount;

    /**
     * Set in inject and shared with the base class through mBasePresenter; it stays null until
     * inject runs, so any earlier loadContacts call would throw a NullPointerException.
     */
    public TeacherContactPresenter presenter;

    public TeacherContactFragment() {
    }

    public static TeacherContactFragment newInstance() {
        return new TeacherContactFragment();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    /**
     * onAuthEvent depends on EventBus registration, because EventBus delivers only to registered
     * subscribers.
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_amp_contact;
    }

    @Override
    public void inject() {
        ((ContainerActivity)getActivity()).fixStatusBar();
        presenter = new TeacherContactPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Runs on the main thread. Only refresh events reload. While registered, this fragment also
     * receives the AuthEvents it posts itself from queryAuthSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(AuthEvent authEvent) {
        if (authEvent.isRefresh()) {
            presenter.loadContacts();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Labels are filled before the load starts, so they show even if the query fails.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        // Either source may be null; the matching label then keeps whatever text the layout gives
        // it.
        UserBean teacherUserInfo = SystemManager.getInstance().getTeacherUserInfo();
        if (teacherUserInfo != null) {
            // The department name is put into the str_my_depart format string rather than shown
            // bare.
            departName.setText(getString(R.string.str_my_depart, teacherUserInfo.getDeptName()));
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            schoolName.setText(loginUserInfo.tenant);
        }
    }

    private void initListeners() {
    }

    private void initData() {
        presenter.loadContacts();
    }

    /**
     * One handler serves all seven clickable ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.rl_group, R.id.tv_title_info, R.id.tv_title_search,
            R.id.rl_auth_notify, R.id.rl_department, R.id.rl_all_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_title_info:
                DialogUtils.showContactInfoDialog(getActivity()).show();
                break;
            case R.id.tv_title_search:
                // Unlike the other rows, this starts the activity through the context and adds a
                // sel_mode extra that the search screen reads.
                getContext().startActivity(ContainerActivity.getIntent(getContext(), NoticeSearchFragment.class)
                        .putExtra("sel_mode", "mode_sel_contact_group"));
                break;
            case R.id.rl_auth_notify:
                startActivity(ContainerActivity.getIntent(getContext(), AmpAuthFragment.class));
                break;
            case R.id.rl_group:
                startActivity(ContainerActivity.getIntent(getContext(), AmpGroupFragment.class));
                break;
            case R.id.rl_department:
                 // Navigation happens only when teacher and login info are present; otherwise the
                 // tap does nothing.
                 UserBean mTeacherUserBean = SystemManager.getInstance().getTeacherUserInfo();
                 LoginUserInfo mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                if (null != mTeacherUserBean && null != mLoginUserInfo){
                    // Department id and name come from the teacher info, while college id and
                    // short tenant name come from the login info. The school label in initViews
                    // uses tenant, not tenantShortName.
                    startActivity(ContainerActivity.getIntent(getContext(),DeptMemberFragment.class)
                            .putExtra("department_id",mTeacherUserBean.getDeptId())//部門id
                            .putExtra("department_name",mTeacherUserBean.getDeptName())//部门名称
                            .putExtra("college_id",mLoginUserInfo.collegeId)
                            .putExtra("college_name",mLoginUserInfo.tenantShortName));
                }
                break;
            case R.id.rl_all_school:
                // Only login info is needed here, so this row still works when the teacher info is
                // missing.
                LoginUserInfo mLoginInfo = SystemManager.getInstance().getLoginUserInfo();
                if (null != mLoginInfo) {
                    startActivity(ContainerActivity.getIntent(getContext(),DepartFragment.class)
                            .putExtra("college_id",mLoginInfo.collegeId)
                            .putExtra("college_name",mLoginInfo.tenantShortName));
                }
                break;
        }
    }

    @Override
    public void queryAuthSuccess(QueryAuthNoticeData data) {
        int authItemNum = 0;
        if (null != data && null != data.getDatas() && !data.getDatas().isEmpty()) {
            List<AuthUser> authUsers = data.getDatas();
            // counts the leading entries that still need an operation
            for (AuthUser authUserUnit : authUsers) {
                if (authUserUnit.needOperateAuth()) {
                    authItemNum = authItemNum + 1;
                } else {
                    break;
                }
            }
        } else {
            authItemNum = 0;
        }

        // The event carries a 0/1 flag, not the count: with 2 pending entries it posts
        // AuthEvent(1), and with none it posts AuthEvent(0).
        EventBus.getDefault().post(new AuthEvent(authItemNum > 0 ? 1 : 0));
        // INVISIBLE keeps the badge's layout space, so the row does not shift when the count
        // changes.
        authCount.setVisibility(authItemNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // The text is set even while the badge is hidden, so it is already current when the badge
        // next appears.
        authCount.setText(FileAttachmentUtils.getFormatCount(authItemNum));

    }

    @Override
    public void queryAuthError() {
        // Only the badge is hidden; its old text stays and no AuthEvent is posted.
        authCount.setVisibility(View.INVISIBLE);
    }
}
