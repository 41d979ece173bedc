/*
 * Student application form page: shows school, name, student number, department, major, enrolment
 * year and phone fields plus a submit button. On view creation it gets a UserApi service, fills in
 * the logged-in user's phone, builds the year list for the options picker, and then hands click
 * handling to listener classes that receive this fragment. isCanCommit checks the fields in screen
 * order and warns about the first empty or invalid one.
 */
package com.belnevia.solrifen.plus.ui.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.user.bean.CirclePickBean;

import java.util.ArrayList;

import unnamed.ApiClient2;
import unnamed.StudentApplyClickListener;
import unnamed.StudentApplyOpenClickListener;
import unnamed.StudentGradePickListener;
import unnamed.ConversationHelper;

public class StudentApplyOpenFragment extends MvpFragment {

    public EditText school_name_et;
    public EditText name_et;
    public EditText school_number_et;
    public EditText academy_et;
    public EditText major_et;
    public EditText phone_et;
    public TextView grade_tv;
    public LinearLayout grade_ll;
    public Button commit_btn;

    public UserApi mUserApi;

    /**
     * Picker entries, one per year, newest first; each bean gets the year string for both of its
     * values.
     */
    public ArrayList<CirclePickBean> pickData = new ArrayList<>();
    public OptionsPickerView pvOptions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_apply_open;
    }

    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first because it writes to phone_et and builds pvOptions before the
        // listeners that may open the picker are attached.
        initData();
        initView();
    }

    private void initData() {
        mUserApi = ApiClient2.getInstance().getService(UserApi.class);

        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        // The phone is pre-filled only when logged in, user info exists and its mobilePhone is
        // non-empty; otherwise the field is left as laid out.
        if (SystemManager.getInstance().isLogin() && null != userInfo && !TextUtils.isEmpty(userInfo.mobilePhone)) {
            phone_et.setText(userInfo.mobilePhone);
            // Puts the cursor after the pre-filled number so typing continues at its end.
            phone_et.setSelection(userInfo.mobilePhone.length());
        }

        convertPickData();
        initOptionsPickerView();
    }

    private void convertPickData() {
        pickData.clear();

        // Counts down from 2020 while above 1990, giving 30 entries: index 0 is 2020 and index 29
        // is 1991.
        for (int i = 2020; i > 1990; i--) {
            CirclePickBean model = new CirclePickBean("" + i, "" + i);
            pickData.add(model);
        }
    }

    private void initView() {
        commit_btn.setOnClickListener(new StudentApplyClickListener(this));
        grade_ll.setOnClickListener(new StudentApplyOpenClickListener(this));
    }

    private void initOptionsPickerView() {
        // 弹出选择器
        pvOptions = new OptionsPickerView<CirclePickBean>(mActivity);
        //设置数据
        pvOptions.setPicker(pickData, null, null, true);

        pvOptions.setTitle("");
        // No wheel wraps around, so scrolling stops at 2020 and 1991.
        pvOptions.setCyclic(false, false, false);
        // 默认value
        pvOptions.setSelectOptions(2, 0, 0);

        //设置选择的菜单
        pvOptions.setOnoptionsSelectListener(new StudentGradePickListener(this));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one warning shows per
     * attempt.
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

        if (TextUtils.isEmpty(school_number_et.getText().toString())) {
            alertWarn("请输入学号");
            return false;
        }

        if (TextUtils.isEmpty(academy_et.getText().toString())) {
            alertWarn("请输入院系");
            return false;
        }

        if (TextUtils.isEmpty(major_et.getText().toString())) {
            alertWarn("请输入专业");
            return false;
        }

        // grade_tv is a TextView, not an EditText, so it stays empty until its text is set in
        // code.
        if (TextUtils.isEmpty(grade_tv.getText().toString())) {
            alertWarn("请输入入学年份");
            return false;
        }

        if (TextUtils.isEmpty(phone_et.getText().toString())) {
            alertWarn("请输入手机号");
            return false;
        }

        // Format is checked only after the empty check, so an empty number gets the "enter phone"
        // warning rather than the format one.
        if (!ConversationHelper.isValidPhone(phone_et.getText().toString())) {
            alertWarn("手机号格式不正确");
            return false;
        }

        return true;
    }

}
