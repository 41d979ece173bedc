/*
 * Shows the signed-in teacher's profile header and an unread-message badge, and opens related
 * screens when rows are tapped. onViewCreated fills the header from the UserBean cached in
 * SystemManager. The badge is refreshed when the view is created, on every resume, and whenever an
 * AMPMsgNumChangeEvent arrives on the main thread. inject creates the presenter and hands it to
 * the base class as mBasePresenter. The text and badge views, and the listeners that call
 * onViewClicked, are set up by TeacherPersonalFragment_ViewBinding, so they must be bound before
 * onViewCreated runs.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.user.bean.event.AMPMsgNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppActivityManager;
import unnamed.SwitchEditionClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherPersonalPresenter;

public class TeacherPersonalFragment extends MvpFragment implements TeacherPersonalContract.View {
    public static final String TAG = "TeacherPersonalFragment";
    public TextView tvHeader;
    public TextView tvName;
    public TextView tvPosition;
    public TextView tvUserId;
    public ImageView iv_unread;

    public TeacherPersonalPresenter presenter;
    public UserBean mLoginUserInfo;

    public TeacherPersonalFragment() {
        // Required empty public constructor
    }


    @Override
    public void inject() {
        // Both fields hold the same presenter: the typed one for this class, the base one for
        // MvpFragment.
        presenter = new TeacherPersonalPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment TeacherPersonalFragment.
     */
    public static TeacherPersonalFragment newInstance() {
        return new TeacherPersonalFragment();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_personal_center;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
        // Reads the cached teacher UserBean. When none is cached, every text view keeps its layout
        // default.
        mLoginUserInfo = SystemManager.getInstance().getTeacherUserInfo();
        if (mLoginUserInfo!=null){
            // The user id is set only together with a non-empty name.
            if(!TextUtils.isEmpty(mLoginUserInfo.getUserName())){
                tvName.setText(mLoginUserInfo.getUserName());
                tvUserId.setText(mLoginUserInfo.getUserId());
                // The header shows the last two characters of the name. For example, a
                // four-character name yields its third and fourth characters; a name of two
                // characters or fewer is shown whole.
                if(mLoginUserInfo.getUserName().length()>2){
                    tvHeader.setText(mLoginUserInfo.getUserName().substring(mLoginUserInfo.getUserName().length()-2));
                }else {
                    tvHeader.setText(mLoginUserInfo.getUserName());
                }
            }
            // The text reads "dept-title" when an academic title exists, otherwise just the
            // department name.
            if(!TextUtils.isEmpty(mLoginUserInfo.getAcademicTitle())) {
                tvPosition.setText(mLoginUserInfo.getDeptName() + "-" + mLoginUserInfo.getAcademicTitle());
            }else{
                tvPosition.setText(mLoginUserInfo.getDeptName());
            }
        }
    }
    private void initListeners() {

    }

    private void initViews() {
        // initViews only sets the unread badge; the text fields are filled later by initData.
        refreshUnReadMsg();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each case maps a tapped row's id to the screen it opens. Ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_personal_data://个人信息
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.rl_department://部门信息
                // The user is read fresh at tap time rather than from mLoginUserInfo. With no
                // cached user, the tap does nothing.
                UserBean user = SystemManager.getInstance().getTeacherUserInfo();
                if (null != user) {
                    startActivity(ContainerActivity.getIntent(getContext(), MineDeptFragment.class)
                            .putExtra("department_id", user.getDeptId())
                            .putExtra("department_name", user.getDeptName()));
                }
                break;
            case R.id.rl_message://PUSH 消息
                startActivity(ContainerActivity.getIntent(getActivity(), AmpRongConListFragment.class));
                break;
            case R.id.rl_setting://设置
                startActivity(new Intent(getActivity(), TeacherSettingsActivity.class));
                break;
            case R.id.rl_change_style://切换到资讯版
                // The confirm dialog is offered only while the local work edition is active. It is
                // shown on AppActivityManager's top activity rather than on this fragment's own
                // activity.
                if(SystemManager.getInstance().isTeacherLocalWorkEdition()){
                    DialogUtils.showConfirmDialog(AppActivityManager.getTopActivity(),"是否切换到资讯版？","确定",new SwitchEditionClickListener(this)).show();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so refreshUnReadMsg can change the badge view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAMPMsgNumChangeEvent(AMPMsgNumChangeEvent ampMsgNumChangeEvent) {
        LogUtil.d("AmpPush TeacherPersonalFragment AMPMsgNumChangeEvent");
        refreshUnReadMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on resume catches count changes made while the fragment was not showing.
        refreshUnReadMsg();
    }

    private void refreshUnReadMsg() {
        // Any positive count shows the badge. Zero or below uses GONE, which frees the badge's
        // layout space.
        if (CustomConversationHelper.getCustomUnReadCount() > 0) {
            iv_unread.setVisibility(View.VISIBLE);
        } else {
            iv_unread.setVisibility(View.GONE);
        }
    }
}
