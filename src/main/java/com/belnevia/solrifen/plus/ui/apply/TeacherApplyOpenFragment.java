/*
 * Teacher application form page: shows school, name, work number, job title and phone fields plus
 * a submit button. On view creation it gets a UserApi service and pre-fills the logged-in user's
 * phone, then attaches a submit listener that receives this fragment. isCanCommit checks the
 * fields in screen order, shows a warning for the first empty or invalid one and returns false, or
 * returns true when all pass.
 */
package com.belnevia.solrifen.plus.ui.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpFragment;

import unnamed.ApiClient2;
import unnamed.TeacherApplySubmitListener;
import unnamed.ConversationHelper;

public class TeacherApplyOpenFragment extends MvpFragment {

    public EditText school_name_et;
    public EditText name_et;
    public EditText work_number_et;
    public EditText work_name_et;
    public EditText phone_et;
    public Button commit_btn;

    public UserApi mUserApi;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_apply_open;
    }

    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initView because it writes to phone_et, which must already be
        // bound.
        initData();
        initView();
    }

    private void initData() {
        mUserApi = ApiClient2.getInstance().getService(UserApi.class);

        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        // Pre-fills the phone only when logged in, user info exists and its mobilePhone is
        // non-empty.
        if (SystemManager.getInstance().isLogin() && null != userInfo && !TextUtils.isEmpty(userInfo.mobilePhone)) {
            phone_et.setText(userInfo.mobilePhone);
            // Moves the cursor to the end of the pre-filled number.
            phone_et.setSelection(userInfo.mobilePhone.length());
        }
    }

    private void initView() {
        commit_btn.setOnClickListener(new TeacherApplySubmitListener(this));
    }

    /**
     * Stops at the first failing check, so at most one warning shows per call.
     */
    public final boolean isCanCommit() {
        if (TextUtils.isEmpty(school_name_et.getText().toString())) {
            alertWarn("请输入学校名称");
            return false;
        }

        if (TextUtils.isEmpty(name_et.getText().toString())) {
            alertWarn("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(work_number_et.getText().toString())) {
            alertWarn("请输入工号");
            return false;
        }

        if (TextUtils.isEmpty(work_name_et.getText().toString())) {
            alertWarn("请输入职务");
            return false;
        }

        if (TextUtils.isEmpty(phone_et.getText().toString())) {
            alertWarn("请输入手机号");
            return false;
        }

        // Reached only with a non-empty number, so empty input gets the "enter phone" warning
        // instead.
        if (!ConversationHelper.isValidPhone(phone_et.getText().toString())) {
            alertWarn("手机号格式不正确");
            return false;
        }

        return true;
    }

}
