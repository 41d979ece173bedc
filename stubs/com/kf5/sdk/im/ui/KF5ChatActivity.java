// Stand-in for KF5's KF5ChatActivity, the customer-service chat, as a plain screen: its title and
// a note that the KF5 chat service cannot be reached, so no chat starts.
package com.kf5.sdk.im.ui;

import android.os.Bundle;

public class KF5ChatActivity extends BaseChatActivity {
    @Override
    protected String getDefaultTitle() {
        return "在线客服";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }
}
