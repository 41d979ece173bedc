// Stand-in for KF5's HelpCenterActivity: the help-center home, a plain screen: its title and a note that the KF5 service cannot be reached (the help center lives there).
package com.kf5.sdk.helpcenter.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class HelpCenterActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "帮助中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
