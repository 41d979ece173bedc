// Stand-in for KF5's RatingActivity: the ticket rating screen, a plain screen: its title and a note that the KF5 service cannot be reached.
package com.kf5.sdk.ticket.ui;

import android.os.Bundle;

import com.kf5.sdk.system.base.BaseActivity;

public class RatingActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "满意度评价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
