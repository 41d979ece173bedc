/*
 * Logs a user in by account number, reuses the stored session while its token is still valid, then
 * routes to the rank screen or the main screen based on the "protocol" extra. The last account
 * typed is kept in shared preferences and prefilled next time. The logged-in user is held in the
 * static HYRunConstant.user, which the login check reads on later attempts.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYRunUserEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYCrashUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.main.activity.HYRunMainActivity;

/**
 * 登录
 */
public class HYRunLoginActivity extends HYRunBaseActivity implements View.OnClickListener {

    public EditText etPhone, etPwd;
    public Button btnLogin;

    public String protocol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_login);
        // The protocol extra is needed later by gotoMain, which calls contains on it.
        protocol = getIntent().getExtras().getString("protocol");
        initView();
        HYCrashUtil.upCrashFile(this);
    }

    private void initView() {
        etPhone = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        btnLogin = findViewById(R.id.btn_login);

        btnLogin.setOnClickListener(this);

        // Prefills the saved account, which is empty on first use.
        String info = getInfo();
        etPhone.setText(info);
        etPwd.setText("123");
    }


    private void submit() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入学号", Toast.LENGTH_SHORT).show();
            return;
        }

        // login runs before saveInfo, so its comparison uses the previously saved account rather
        // than the one just typed.
        login(phone);
        saveInfo(phone);
    }

    private void login(String number) {
        // Skipping the request needs both a cached user and the same account number as last time;
        // a different number always logs in again.
        if (HYRunConstant.user != null && number.equals(getInfo())) {
            //token未过期则直接跳转(当前时间,秒)
            long now = System.currentTimeMillis() / 1000;
            // tokenExpireAt is compared in seconds, so the millisecond clock is divided by 1000
            // first.
            if (now < HYRunConstant.user.getTokenExpireAt()) {
                gotoMain();
                return;
            }
        }

        showProgressDialog();

        HYRunHttpRequest.login("1000", "1", number, new HYRunHttpCallback<HYRunUserEntity>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunUserEntity data) {
                // The response replaces the shared user, so the next login can reuse it until its
                // token expires.
                HYRunConstant.user = data;
                gotoMain();
            }
        });
    }

    private void gotoMain() {
        // Only a protocol containing this rank link opens the rank screen; any other value goes to
        // the main screen, and both screens receive the protocol.
        if (protocol.contains("mamp://run/rank?direct=yes")) {
            HYRunRankActivity.start(mContext, protocol);
        } else {
            HYRunMainActivity.start(mContext, protocol);
        }

    }

    private void saveInfo(String number) {
        sp.edit().putString("account", number).apply();
    }

    private String getInfo() {
        return sp.getString("account", "");
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_login) {
            submit();
        }
    }
}
