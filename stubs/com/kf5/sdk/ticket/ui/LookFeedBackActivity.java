// Stand-in for KF5's LookFeedBackActivity: the user's feedback tickets, a plain screen: its title and a note that the KF5 service, which keeps the tickets, cannot be reached.
package com.kf5.sdk.ticket.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class LookFeedBackActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "反馈列表";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
