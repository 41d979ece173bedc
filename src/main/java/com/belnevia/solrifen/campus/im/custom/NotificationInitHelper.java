/*
 * Decides, for each incoming IM message, whether its notification stays quiet, vibrates or plays a
 * sound, and builds the intent that a tapped notification opens. Direct-chat decisions read the
 * message's push info and a needPush flag inside JSON message content. Group (tribe) decisions
 * read a per-user MsgNoticeState, which is fetched asynchronously into a static field by
 * getSelfMsgNoticeState. That fetch is started by the constructor and again whenever a tribe
 * decision finds the field still null, so decisions made before the reply arrives use fallback
 * values.
 */
package com.belnevia.solrifen.campus.im.custom;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.alibaba.mobileim.conversation.YWPushInfo;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.OpenImActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.MsgNoticeState;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;
import unnamed.SharedPrefsHelper;

public class NotificationInitHelper extends IMNotification {

    private static UserApi mUserApi;
    /**
     * Shared by every instance. It stays null until the first successful getMsgNoticeState
     * response and afterwards holds the last value fetched.
     */
    private static MsgNoticeState mSelfMsgNoticeState;

    public NotificationInitHelper(Pointcut pointcut) {
        super(pointcut);
        getSelfMsgNoticeState();
    }

    /**
     * Starts the request and returns at once, so the result only reaches later needQuiet and
     * needSound calls. Nothing is requested while the logged-in user is missing or has an empty
     * id.
     */
    public static void getSelfMsgNoticeState() {
        if (mUserApi == null) {
            mUserApi = ApiClient2.getInstance().getService(UserApi.class);
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.id)) {
            ApiClient2.getInstance().makeRequest(mUserApi.getMsgNoticeState(loginUserInfo.id),
                    new ApiErrorSubscriber<MsgNoticeState>() {
                        @Override
                        public void onNextDo(MsgNoticeState msgNoticeState) {
                            mSelfMsgNoticeState = msgNoticeState;
                            DebugLog.d("MsgNoticeState", "getSelfMsgNoticeState success");
                        }
                    });
        }
    }

    /**
     * Returns true only when the body text looks like a JSON object and carries needPush set to
     * true. For example, {"needPush":true} gives true, while plain text, {} or malformed JSON all
     * give false.
     */
    private boolean isServerNeedPushNotification(YWMessage ywMessage) {
        if (ywMessage != null) {
            YWMessageBody msgBody = ywMessage.getMessageBody();
            if (msgBody != null) {
                String content = msgBody.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // A cheap pre-check that keeps ordinary text messages away from the JSON
                    // parser.
                    if (content.startsWith("{") && content.endsWith("}")) {
                        try {
                            JSONObject object = new JSONObject(content);
                            boolean needPush = object.optBoolean("needPush", false);
                            return needPush;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    // 是否不弹通知
    @Override
    public boolean needQuiet(YWConversation conversation, YWMessage ywMessage) {
        // Returning true suppresses the notification. The message is cast to Message, so it must
        // be that implementation.
        if (conversation.getConversationType() == YWConversationType.P2P) {
            //单聊是否不弹通知,以管理员推送是是否需要消息通知为准
            YWPushInfo pushInfo = ((Message) ywMessage).getPushInfo();
            if (isServerNeedPushNotification(ywMessage)) {
                return false;
            } else {
                // Without the server flag, a direct chat is quiet only when push info exists with
                // needPush 0. Missing push info means the notification is shown.
                return pushInfo != null ? pushInfo.getNeedPush() == 0 ? true : false : false;
            }
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {
            // Group chats are quiet when the user's tribeMsg setting is 0. While the setting has
            // not arrived yet, a fetch is started and the message stays quiet.
            if (mSelfMsgNoticeState != null) {
                return mSelfMsgNoticeState.getTribeMsg() == 0;
            } else {
                getSelfMsgNoticeState();
                return true;
            }
        } else if (conversation.getConversationType() == YWConversationType.Custom || conversation.getConversationType() == YWConversationType.CustomViewConversation) {
            // Custom conversation types, and any type not matched above, always notify.
            return false;
        }
        return false;
    }

    @Override
    public boolean needVibrator(YWConversation conversation, YWMessage ywMessage) {
        // Vibration follows only the needPush flag in the content, whatever the conversation type.
        return isServerNeedPushNotification(ywMessage);
    }

    @Override
    public boolean needSound(YWConversation conversation, YWMessage message) {
        if (conversation.getConversationType() == YWConversationType.P2P) {
            if (message != null) {
                YWPushInfo pushInfo = ((Message) message).getPushInfo();
                // Direct chats play a sound only when push info names a non-empty sound.
                return pushInfo != null ? TextUtils.isEmpty(pushInfo.getPushSound()) ? false : true : false;
            } else {
                // Reached only with a null message, for which the helper returns false.
                return isServerNeedPushNotification(message);
            }
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {
            if (mSelfMsgNoticeState != null) {
                // Groups use the tribeVoice setting. Before that setting is loaded, sound is on
                // and a fetch is started.
                return mSelfMsgNoticeState.getTribeVoice() > 0;
            } else {
                getSelfMsgNoticeState();
                return true;
            }
        }
        return true;
    }

    @Override
    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage ywMessage, int totalUnResult) {
        // The extras tell OpenImActivity which chat to open: the short user id for direct chats,
        // the tribe id for groups, and none for other types.
        Intent intent = new Intent(UIUtils.getContext(), OpenImActivity.class);
        if (conversation.getConversationType() == YWConversationType.P2P) {
            intent.putExtra("targetUserId", AccountUtils.getShortUserID(conversation.getConversationId()));
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {
            intent.putExtra("tribeId", ((TribeConversation) conversation).getTribeId());
        }
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the intent starts from outside an activity. SINGLE_TOP lets
        // an existing top instance receive it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public int getNotificationIconResID() {
        return R.drawable.app_icon;
    }

    @Override
    public String getAppName() {
        // Null if the name was never stored in shared preferences.
        return SharedPrefsHelper.getString("app_name", null);
    }

}
