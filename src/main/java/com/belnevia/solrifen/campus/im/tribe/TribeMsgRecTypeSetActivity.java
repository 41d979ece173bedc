/*
 * Lets the user choose one of three ways to receive a group's messages and reports the choice
 * back. The current mode arrives as an int extra, `onCreate` reads it into `flag`, and
 * `initMsgRecFlag` shows the check image of the matching row. Tapping a row stores the new mode in
 * `flag`, refreshes the check images, posts a `TribeMsgStatusEvent` through the default EventBus
 * and finishes. The hardware back key posts the unchanged `flag` the same way. The title bar's
 * back button instead returns `flag` as the activity result code and posts nothing.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.TribeMsgStatusEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈子  消息接收方式 设置
 *
 */
public class TribeMsgRecTypeSetActivity extends MvpActivity implements View.OnClickListener {

    /**
     * Extra key read in `onCreate`; when the extra is absent the default 0 selects `TRIBE_NORMAL`.
     */
    public static final String TRIBE_FLAG = "flag";
    /**
     * The three mode values below are stored in `flag`, posted as `event.status` and used as the
     * result code, so callers must expect 0, 1 or 2.
     */
    public static final int TRIBE_NORMAL = 0;
    public static final int TRIBE_NOT_REMIND = 1;
    public static final int TRIBE_REFUSED = 2;

    public ImageView mTribeMsgRecCheck, mTribeMsgRecNotRemindCheck, mTribeMsgRejCheck;
    public RelativeLayout mTribeMsgRecLayout, mTribeMsgRecNotRemindLayout, mTribeMsgRejLayout;
    /**
     * Current selection, shared by `onCreate`, both back paths and the row click handler.
     */
    public int flag;

    /**
     * For example, passing `TRIBE_REFUSED` (2) opens the screen with only the reject row checked.
     */
    public static Intent getTribeMsgRecTypeSetActivityIntent(Context context, int flag) {
        Intent intent = new Intent(context, TribeMsgRecTypeSetActivity.class);
        intent.putExtra(TRIBE_FLAG, flag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_tribe_msg_rec_type_set);
        flag = getIntent().getIntExtra(TRIBE_FLAG, 0);
        // `initViews` must run first, because `initMsgRecFlag` dereferences the ImageViews that
        // `initViews` assigns.
        initViews();
        initMsgRecFlag(flag);
    }

    /**
     * Makes exactly one check image visible for 0, 1 or 2. Any other value matches no case and
     * leaves the images as the layout defines them.
     */
    private void initMsgRecFlag(int flag) {
        switch (flag) {
            case TRIBE_NORMAL:
                mTribeMsgRecCheck.setVisibility(View.VISIBLE);
                mTribeMsgRecNotRemindCheck.setVisibility(View.GONE);
                mTribeMsgRejCheck.setVisibility(View.GONE);
                break;
            case TRIBE_NOT_REMIND:
                mTribeMsgRecCheck.setVisibility(View.GONE);
                mTribeMsgRecNotRemindCheck.setVisibility(View.VISIBLE);
                mTribeMsgRejCheck.setVisibility(View.GONE);
                break;
            case TRIBE_REFUSED:
                mTribeMsgRecCheck.setVisibility(View.GONE);
                mTribeMsgRecNotRemindCheck.setVisibility(View.GONE);
                mTribeMsgRejCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initViews() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path only sets a result code; unlike `onBackPressed`, it posts no event.
                setResult(flag);
                finish();
            }
        });

        mTribeMsgRecLayout = (RelativeLayout) findViewById(R.id.receive_and_remind_layout);
        mTribeMsgRecNotRemindLayout = (RelativeLayout) findViewById(R.id.only_receive_layout);
        mTribeMsgRejLayout = (RelativeLayout) findViewById(R.id.not_receive_layout);

        mTribeMsgRecCheck = (ImageView) findViewById(R.id.receive_and_remind);
        mTribeMsgRecNotRemindCheck = (ImageView) findViewById(R.id.only_receive);
        mTribeMsgRejCheck = (ImageView) findViewById(R.id.not_receive);

        mTribeMsgRecLayout.setOnClickListener(this);
        mTribeMsgRecNotRemindLayout.setOnClickListener(this);
        mTribeMsgRejLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The event is posted before `super.onBackPressed()` finishes the screen, so listeners get
        // the current mode even when nothing changed.
        TribeMsgStatusEvent event = new TribeMsgStatusEvent();
        event.status = flag;
        EventBus.getDefault().post(event);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // A new event is built per click; an id outside the three rows posts nothing and keeps the
        // screen open.
        TribeMsgStatusEvent event = new TribeMsgStatusEvent();
        switch (v.getId()) {
            case R.id.receive_and_remind_layout:
                flag = TRIBE_NORMAL;
                // Each case updates `flag` before building the event, so the posted status is the
                // newly chosen mode.
                initMsgRecFlag(flag);
                event.status = flag;
                EventBus.getDefault().post(event);
                finish();
                break;
            case R.id.only_receive_layout:
                flag = TRIBE_NOT_REMIND;
                initMsgRecFlag(flag);
                event.status = flag;
                EventBus.getDefault().post(event);
                finish();
                break;
            case R.id.not_receive_layout:
                flag = TRIBE_REFUSED;
                initMsgRecFlag(flag);
                event.status = flag;
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }
}
