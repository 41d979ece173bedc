/*
 * Shows one announcement: onCreate inflates the layout and puts the title extra into the header
 * text. When a circle id extra is present, it hands the loading to an AnnouncementLoader, built
 * with this activity and the id, on the long-running thread pool, off the UI thread.
 */
package com.belnevia.solrifen.user.classmate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.module.basis.system.manager.thread.ThreadManager;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import unnamed.AnnouncementLoader;

public class AnnouncementDetailActivity extends MvpActivity {
    public TextView noticeTxt;
    public TextView noticeDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annoucement_detail);
        noticeTxt = (TextView) findViewById(R.id.notice_txt);
        noticeDetail = (TextView) findViewById(R.id.notice_detail);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            String circleId = mIntent.getStringExtra("circle_id");
            String noticeT = mIntent.getStringExtra("notice_title");
            // Concatenation turns a missing title extra into the literal text null rather than
            // passing null to setText.
            noticeTxt.setText("" + noticeT);
            if (!TextUtils.isEmpty(circleId)) {
                showNotice(circleId);
            }
        }
    }

    private void showNotice(String circleId) {
        ThreadManager.getLongPool().execute(new AnnouncementLoader(this, circleId));
    }
}
