// Stand-in for KF5's FeedBackDetailsActivity: one feedback ticket, a plain screen: its title and a note that the KF5 service cannot be reached.
package com.kf5.sdk.ticket.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class FeedBackDetailsActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "反馈详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
