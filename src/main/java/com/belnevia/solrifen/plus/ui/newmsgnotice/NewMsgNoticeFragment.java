/*
 * Lets the user view and change six message-notification switches, and reflects whether system
 * notifications are on for the app. inject creates NewMsgNoticePresenter, onViewCreated asks it
 * for the saved state, and showMsgNoticeState sets the switches and only then attaches the change
 * listener. Each later toggle sends all six switch values back through setMsgNoticeState. onResume
 * re-checks the system notification setting, then enables or greys out the dependent rows and
 * offers a tap to the app settings when notifications are off.
 */
package com.belnevia.solrifen.plus.ui.newmsgnotice;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MsgNoticeState;

import unnamed.NewMsgNoticePresenter;
import unnamed.NotificationUtils;

public class NewMsgNoticeFragment extends MvpFragment implements NewMsgNoticeContract.View,
                                                                 CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public TextView tvNotificationInfo;
    public RelativeLayout rlNotification;
    public SwitchCompat swReceiveStrangeMsg;
    public RelativeLayout rlMsg;
    public SwitchCompat swFollowMsg;
    public SwitchCompat swStrangerMsg;
    public SwitchCompat swTribeMsg;
    public SwitchCompat swVoice;
    public SwitchCompat swVoiceTribe;
    public RelativeLayout rlVoiceTribe;
    public RelativeLayout rlFollowMsg;
    public RelativeLayout rlStrangerMsg;
    public RelativeLayout rlTribeMsg;
    public RelativeLayout rlVoice;

    public NewMsgNoticePresenter presenter;

    public static NewMsgNoticeFragment newInstance() {
        return new NewMsgNoticeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_msg_notice;
    }

    @Override
    public void inject() {
        // Also stored in mBasePresenter, so the base fragment holds the same presenter instance.
        presenter = new NewMsgNoticePresenter(this);
        mBasePresenter = presenter;
    }

    //根据选择的开关，对与其关联的其它视图做隐藏或显示操作
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A tribe-voice change while voice is off is not saved. When the voice branch below turns
        // tribe voice off, the nested callback for swVoiceTribe returns here, and the outer call
        // then saves the combined state once.
        if (buttonView == swVoiceTribe && !swVoice.isChecked()) {
            return;
        }
        // Turning voice off forces tribe voice off and hides its row, so toggling voice off never
        // saves tribe voice as on.
        if (buttonView == swVoice) {
            if (isChecked) {
                rlVoiceTribe.setVisibility(View.VISIBLE);
            } else {
                swVoiceTribe.setChecked(false);
                rlVoiceTribe.setVisibility(View.GONE);
            }
        }
        // Sends every switch, not just the changed one, in constructor order: receive-strange,
        // follow, stranger, tribe, voice, tribe-voice.
        presenter.setMsgNoticeState(new MsgNoticeState(swReceiveStrangeMsg.isChecked(), swFollowMsg.isChecked(),
                                                       swStrangerMsg.isChecked(), swTribeMsg.isChecked(),
                                                       swVoice.isChecked(), swVoiceTribe.isChecked()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_notification:
                // Only the notification row has a click action, and it is registered only while
                // system notifications are off.
                NotificationUtils.openAppSettings(getActivity());
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNotificationSwitch();//检查通知栏的开关并做相应的显示处理
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the presenter created in inject; the loaded state comes back through
        // showMsgNoticeState.
        presenter.getMsgNoticeState();
    }

    @Override
    public void setMsgNoticeStateSuccess() {

    }

    @Override
    public void showMsgNoticeState(MsgNoticeState msgNoticeState) {

        // Each state field is an int and any value above zero counts as on, so 0 or a negative
        // value shows the switch off.
        swReceiveStrangeMsg.setChecked(msgNoticeState.getStrangerInfo() > 0);
        swFollowMsg.setChecked(msgNoticeState.getFocusMsg() > 0);
        swStrangerMsg.setChecked(msgNoticeState.getStrangerMsg() > 0);
        swTribeMsg.setChecked(msgNoticeState.getTribeMsg() > 0);
        swVoice.setChecked(msgNoticeState.getVoice() > 0);
        swVoiceTribe.setChecked(msgNoticeState.getTribeVoice() > 0);

        // Row visibility is set directly here because on the first load no listener is attached
        // yet to do it.
        rlVoiceTribe.setVisibility(swVoice.isChecked() ? View.VISIBLE :
                                           View.GONE);

        // Attaching the listeners after the loaded values are set keeps the first load from
        // triggering setMsgNoticeState calls.
        initCheckListeners();
    }

    //判断通知栏开关，如果为开启，则直接显示为开启的效果不可操作，否则添加监听响应
    private void checkNotificationSwitch() {
        // Below API 19 nothing is changed, so the rows and switches keep whatever state they
        // already have.
        if (Build.VERSION.SDK_INT >= 19) {
            // The check uses the foreground activity rather than this fragment's own activity.
            boolean enabled = NotificationUtils.areNotificationsEnabled2(BaseActivity.getForegroundActivity());
            // Neither branch touches swReceiveStrangeMsg, so that switch stays usable whatever the
            // system setting.
            if (enabled) {
                rlNotification.setOnClickListener(null);
                tvNotificationInfo.setText("已开启");
                tvNotificationInfo.setTextColor(UIUtils.getColor(R.color.Grey_Lv3));
                rlNotification.setClickable(false);
                tvNotificationInfo.setCompoundDrawables(null, null, null, null);
                rlFollowMsg.setBackgroundColor(getResources().getColor(R.color.white));
                rlStrangerMsg.setBackgroundColor(getResources().getColor(R.color.white));
                rlTribeMsg.setBackgroundColor(getResources().getColor(R.color.white));
                rlVoice.setBackgroundColor(getResources().getColor(R.color.white));
                rlVoiceTribe.setBackgroundColor(getResources().getColor(R.color.white));
                swFollowMsg.setEnabled(true);
                swStrangerMsg.setEnabled(true);
                swTribeMsg.setEnabled(true);
                swVoice.setEnabled(true);
                swVoiceTribe.setEnabled(true);
            } else {
                rlNotification.setOnClickListener(this);
                tvNotificationInfo.setText("去开启");
                tvNotificationInfo.setTextColor(UIUtils.getColor(R.color.course_time));
                rlNotification.setClickable(true);
                Drawable right = UIUtils.getDrawable(R.drawable.ic_right);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                tvNotificationInfo.setCompoundDrawables(null, null, right, null);
                rlFollowMsg.setBackgroundColor(getResources().getColor(R.color.grey_lv6));
                rlStrangerMsg.setBackgroundColor(getResources().getColor(R.color.grey_lv6));
                rlTribeMsg.setBackgroundColor(getResources().getColor(R.color.grey_lv6));
                rlVoice.setBackgroundColor(getResources().getColor(R.color.grey_lv6));
                rlVoiceTribe.setBackgroundColor(getResources().getColor(R.color.grey_lv6));
                // Disabled switches can't be toggled by the user, so no new state is sent while
                // notifications are off.
                swFollowMsg.setEnabled(false);
                swStrangerMsg.setEnabled(false);
                swTribeMsg.setEnabled(false);
                swVoice.setEnabled(false);
                swVoiceTribe.setEnabled(false);
            }
        }
    }

    private void initCheckListeners() {
        swReceiveStrangeMsg.setOnCheckedChangeListener(this);
        swFollowMsg.setOnCheckedChangeListener(this);
        swStrangerMsg.setOnCheckedChangeListener(this);
        swTribeMsg.setOnCheckedChangeListener(this);
        swVoice.setOnCheckedChangeListener(this);
        swVoiceTribe.setOnCheckedChangeListener(this);
    }
}
