/*
 * Shows the outcome of a topic application in one of three panels, chosen from the applyStatus
 * extra: passed, rejected with a reason, or waiting. In the passed and waiting states it reads the
 * topic id so the look button can open that topic. The reapply button starts a fresh creation
 * screen.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.MampUrlRouter;

public class CreateTopicStausActivity extends MvpActivity {
    public TitleBar titleBar;
    public LinearLayout llWait;
    public LinearLayout llRefuesed;
    public LinearLayout llSuccess;
    public TextView tvRefusedReason;

    public String status;
    public String reason;
    public String talkId;


    /**
     * Intent extra keys. STATUS carries one of the three values below.
     */
    public static final String STATUS = "applyStatus";
    public static final String REJECT_REASON = "rejectReason";
    public static final String TOPIC_ID = "talkId";

    public static final String PASS = "pass";
    public static final String WAIT = "wait";
    public static final String REJECT = "reject";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_topic_status);
        ButterKnife.bind(this);
        // initParams must run first, because initViews branches on status.
        initParams();
        initViews();
    }

    private void initParams() {
        status = getIntent().getStringExtra(STATUS);
        reason = getIntent().getStringExtra(REJECT_REASON);
    }

    private void initViews() {
        if (TextUtils.equals(status, PASS)) {
            llWait.setVisibility(View.GONE);
            llRefuesed.setVisibility(View.GONE);
            llSuccess.setVisibility(View.VISIBLE);
            talkId = getIntent().getStringExtra(TOPIC_ID);
            tvRefusedReason.setVisibility(View.GONE);
            titleBar.setTitleName("审核通过");
        } else if (TextUtils.equals(status, REJECT)) {
            llWait.setVisibility(View.GONE);
            llRefuesed.setVisibility(View.VISIBLE);
            llSuccess.setVisibility(View.GONE);
            titleBar.setTitleName("审核未通过");
            tvRefusedReason.setVisibility(View.VISIBLE);
            tvRefusedReason.setText("未通过理由：" + reason);
        } else {
            llWait.setVisibility(View.VISIBLE);
            llRefuesed.setVisibility(View.GONE);
            llSuccess.setVisibility(View.GONE);
            titleBar.setTitleName("申请成功");
            talkId = getIntent().getStringExtra(TOPIC_ID);
            tvRefusedReason.setVisibility(View.GONE);

        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_reapply) {
            // Starts a new creation screen without finishing this one, so Back returns here.
            Intent intent = new Intent(this, CreateTopicActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_look) {//查看话题
            // talkId is set only in the pass and wait branches. When the application was rejected
            // or the extra is absent it is empty, and the tap is ignored.
            if (!TextUtils.isEmpty(talkId)) {
                MampUrlRouter.openTopicDetail(talkId);
            }
        }
    }
}
