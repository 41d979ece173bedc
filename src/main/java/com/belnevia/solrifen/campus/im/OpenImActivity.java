package com.belnevia.solrifen.campus.im;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Target of the IM message notifications: opens the chat the notification names (extra
 * "targetUserId" for a one-to-one chat, "tribeId" for a group chat) and closes.
 */
public class OpenImActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetUserId = getIntent().getStringExtra("targetUserId");
        long tribeId = getIntent().getLongExtra("tribeId", 0L);
        if (!TextUtils.isEmpty(targetUserId)) {
            BaiChuanIMHelper.openP2pChattingPage(targetUserId, null);
        } else if (tribeId != 0L) {
            BaiChuanIMHelper.openTribeChattingPage(tribeId);
        }
        finish();
    }
}
