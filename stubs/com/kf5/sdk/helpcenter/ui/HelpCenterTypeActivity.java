// Stand-in for KF5's HelpCenterTypeActivity: a help-center category's forums, a plain screen: its title and a note that the KF5 service cannot be reached.
package com.kf5.sdk.helpcenter.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class HelpCenterTypeActivity extends BaseActivity {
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
