// Stand-in for KF5's OrderAttributeActivity: a ticket's attributes, a plain screen: its title and a note that the KF5 service cannot be reached.
package com.kf5.sdk.ticket.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class OrderAttributeActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "工单属性";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
