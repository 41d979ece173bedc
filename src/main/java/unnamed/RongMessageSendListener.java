/*
 * Hooks RongIM message sending to block or rewrite outgoing messages and to log sent ones. onSend
 * returns null to stop a message in three cases: the logged-in user is word-banned, a private chat
 * fails the stranger rule read from BaiChuanIMHelper's shared chat state, or a group at_all_people
 * mention is replaced and re-sent. Otherwise it returns the message unchanged. For private chats
 * with chat state present, it first adds the chat partner to frequent contacts. onSent only logs
 * one line per content type and returns false.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/**
 * RongIM 消息发送的监听器。
 */
public final class RongMessageSendListener implements RongIM.OnSendMessageListener {
    /**
     * 消息发送前监听器处理接口。
     *
     * @param message 消息实体。
     * @return 处理后的消息实体。
     */
    @Override
    public Message onSend(Message message) {
        //融云会话聊天禁用词汇，弹窗提示
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // The ban check runs before any conversation rule, so a banned user is stopped in every
        // conversation type.
        if (loginUserInfo != null && loginUserInfo.isBannedWord()) {
            Activity activity = AppActivityManager.getTopActivity();
            if (activity != null) {
                ToastUtil.showInActivity(activity, UIUtils.getString(R.string.you_ban_word));
            } else {
                // With no top activity, the toast is posted to the main thread through
                // BannedWordToastRunnable instead of being shown in place.
                UIUtils.runInMainThread(new BannedWordToastRunnable(this));
            }
            return null;
        }
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (BaiChuanIMHelper.mChatMsgNoticeState != null) {
                // BE_FOCUS and EACH_FOCUS skip the stranger check entirely. Only FOCUS and
                // UN_FOCUS reach it, and any other state skips it as well.
                if (!BaiChuanIMHelper.mChatMsgNoticeState.getFocusState().equals("BE_FOCUS")
                        && !BaiChuanIMHelper.mChatMsgNoticeState.getFocusState().equals("EACH_FOCUS")) {
                    if (BaiChuanIMHelper.mChatMsgNoticeState.getFocusState().equals("FOCUS")
                            || BaiChuanIMHelper.mChatMsgNoticeState.getFocusState().equals("UN_FOCUS")) {
                        boolean isMedia = false;
                        LoginUserInfo loginUserInfo1 = SystemManager.getInstance().getLoginUserInfo();
                        if (loginUserInfo1 != null
                                && ("MEDIA".equals(loginUserInfo1.userRole) || "TEACHER".equals(loginUserInfo1.userRole))) {
                            isMedia = true;
                        }
                        boolean isLeaderProtect = BaiChuanIMHelper.mChatUserComplete != null && BaiChuanIMHelper.mChatUserComplete.isLeaderProtect();
                        // Blocked when getStrangerInfo() is 0 or less and either the sender's role
                        // is neither MEDIA nor TEACHER, or the partner is leader-protected. For
                        // example, UN_FOCUS with strangerInfo 0, role TEACHER and no protection
                        // gives (!true || false), which is false, so the message goes on.
                        if (BaiChuanIMHelper.mChatMsgNoticeState.getStrangerInfo() <= 0 && (!isMedia || isLeaderProtect)) {
                            // A target id of "-1" gets no system notice in the chat, but the
                            // message is still stopped.
                            if (!message.getTargetId().equalsIgnoreCase("-1")) {
                                RongCloudUtils.insertSystemMessage(message.getTargetId(), message, "发送失败，对方设置了不接收陌生人私信");
                            }
                            return null;
                        }
                    }
                }
                // Reached for every private message that is not stopped above, as long as
                // mChatMsgNoticeState is set.
                FrequentContactPresenter.addFrequentContact(BaiChuanIMHelper.mChatUserComplete);
            }
        } else if (message.getConversationType() ==Conversation.ConversationType.GROUP) {
            //融云群@群成员提醒
            MentionedInfo mentionedInfo = message.getContent().getMentionedInfo();
            if (mentionedInfo != null) {
                List<String> userIdList = mentionedInfo.getMentionedUserIdList();
                if (userIdList != null && userIdList.size() == 1) {
                    // Only a mention list holding exactly the single id at_all_people is
                    // rewritten; longer lists and other single ids go out unchanged.
                    if (userIdList.get(0).equals("at_all_people")) {
                        //替换为@所有人后重新发送
                        MentionedInfo atallMentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
                        message.getContent().setMentionedInfo(atallMentionedInfo);
                        // The null returned below cancels the original send, so only this re-send
                        // goes out; the replacement mention is built with a null id list and type
                        // ALL.
                        RongIM.getInstance().sendMessage(message, null, null, new MentionSendRetry(this));
                        return null;
                    }
                }
            }
        }
        return message;
    }
    /**
     * 消息发送失败或成功的回执。
     *
     * @param message          消息。
     * @param errorCode 发送消息的错误码。
     * @return 始终返回 false。
     */
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode errorCode) {
        if (message.getSentStatus() == Message.SentStatus.FAILED) {
            if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM)) {
            } else if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION)) {
            } else if ((errorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP)) {
            } else if ((errorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST)) {
            }
        }
        // Logging only: each known content type logs one of its fields under the RongCloudUtils
        // tag, and any other type logs a fixed line.
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {//文本消息
            TextMessage textMessage = (TextMessage) messageContent;
            Log.d("RongCloudUtils", "onSent-TextMessage:" + textMessage.getContent());
        } else if (messageContent instanceof ImageMessage) {//图片消息
            ImageMessage imageMessage = (ImageMessage) messageContent;
            Log.d("RongCloudUtils", "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        } else if (messageContent instanceof VoiceMessage) {//语音消息
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            Log.d("RongCloudUtils", "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        } else if (messageContent instanceof RichContentMessage) {//图文消息
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            Log.d("RongCloudUtils", "onSent-RichContentMessage:" + richContentMessage.getContent());
        } else {
            Log.d("RongCloudUtils", "onSent-其他消息，自己来判断处理");
        }
        return false;
    }
}
