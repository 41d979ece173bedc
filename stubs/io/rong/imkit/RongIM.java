// Stand-in for RongCloud IMKit's RongIM, the app's entry to the IM SDK. It keeps the providers,
// listeners and message templates the app registers and passes work to RongIMClient (an in-process
// client: connect succeeds, server requests fail, the local conversation store works). Sending runs
// the app's OnSendMessageListener first and tells it the result. startConversation opens the app's
// conversation screen through the data URI rong://<package>/conversation/<type>?targetId=..&title=..
// refreshUserInfoCache tells the added UserInfoObservers (the conversation lists) of the new info.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spannable;
import android.view.View;

import io.rong.common.RLog;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    public enum SentMessageErrorCode { UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    // Gives a member's name within a group. Nothing asks it yet: IMKit's group screens are not rebuilt here.
    public interface GroupUserInfoProvider {
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    /** Told of each user's info put into the cache by refreshUserInfoCache. */
    public interface UserInfoObserver {
        void onUserInfoUpdated(UserInfo userInfo);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> TEMPLATES = new HashMap<>();
    private static Context context;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static ConversationClickListener conversationClickListener;

    private OnSendMessageListener sendMessageListener;
    private IGroupMembersProvider groupMembersProvider;
    private final List<IUnReadMessageObserver> unreadObservers = new ArrayList<>();
    private final List<UserInfoObserver> userInfoObservers = new ArrayList<>();
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        RongContext.init(context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    /** Registers a custom message class; one without @MessageTag is logged and left out. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        try {
            RongIMClient.registerMessageType(type);
        } catch (AnnotationNotFoundException e) {
            RLog.e("RongIM", e.getMessage());
        }
    }

    /** Registers the provider that draws a message class; one without @ProviderTag is logged and left out. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            RLog.e("RongIM", provider.getClass().getName() + " has no @ProviderTag");
            return;
        }
        TEMPLATES.put(tag.messageContent(), provider);
    }

    /** The provider registered for a message class, or null. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        return TEMPLATES.get(type);
    }

    /** The one-line summary of a message: its provider's summary, else a text message's text. */
    @SuppressWarnings("unchecked")
    public static Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = TEMPLATES.get(content.getClass());
        if (provider != null) return provider.getContentSummary(content);
        if (content instanceof TextMessage) return new SpannableString(((TextMessage) content).getContent());
        return new SpannableString("");
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider);
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void enableNewComingMessageIcon(boolean enable) { newComingMessageIcon = enable; }

    public void enableUnreadMessageIcon(boolean enable) { unreadMessageIcon = enable; }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        readReceiptTypes = Arrays.asList(types);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.add(observer);
        observer.onCountChanged(getTotalUnreadCount());
    }

    private void notifyUnreadCount() {
        int count = getTotalUnreadCount();
        for (IUnReadMessageObserver o : new ArrayList<>(unreadObservers)) o.onCountChanged(count);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public int getTotalUnreadCount() {
        return RongIMClient.getInstance().getTotalUnreadCount();
    }

    public void addUserInfoObserver(UserInfoObserver observer) { userInfoObservers.add(observer); }

    public void removeUserInfoObserver(UserInfoObserver observer) { userInfoObservers.remove(observer); }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        for (UserInfoObserver o : new ArrayList<>(userInfoObservers)) o.onUserInfoUpdated(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder builder = Uri.parse("rong://" + ctx.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName()).appendQueryParameter("targetId", targetId);
        if (title != null) builder.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build()).setPackage(ctx.getPackageName());
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (sendMessageListener != null) {
            message = sendMessageListener.onSend(message);
            if (message == null) return;
        }
        final OnSendMessageListener listener = sendMessageListener;
        final IRongCallback.ISendMessageCallback target = callback;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (target != null) target.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (listener != null) listener.onSent(m, null);
                if (target != null) target.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (listener != null) listener.onSent(m, SentMessageErrorCode.UNKNOWN);
                if (target != null) target.onError(m, errorCode);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        notifyUnreadCount();
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
        notifyUnreadCount();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    /**
     * A discussion lives on the server: with no connection the callback gets a network error.
     */
    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<io.rong.imlib.model.Discussion> callback) {
        if (callback != null) callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void getBlacklistStatus(String userId, RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        RongIMClient.getInstance().getBlacklistStatus(userId, callback);
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    public void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, callback);
    }
}
