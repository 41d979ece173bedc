// Stand-in for KF5's HelpCenterTypeDetailsActivity: a help-center article, a plain screen: its title and a note that the KF5 service cannot be reached.
package com.kf5.sdk.helpcenter.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class HelpCenterTypeDetailsActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "文档详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
