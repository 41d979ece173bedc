// Stand-in for RongCloud IMLib's RongIMClient: an in-process client with no IM server. connect()
// with a token succeeds at once (the token stands for the user's id, as no server resolves it);
// server-side requests (blacklist, remote history) fail with RC_NET_UNAVAILABLE. Messages sent
// while connected are stored in the local store as SENT (before connecting, as FAILED). The local
// store works: stored messages create conversations, which can be listed (pinned first, newest
// first), read, pinned, cleared and removed; unread counts add up; store listeners hear each change.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "not connected: no IM server is reachable"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }

        public String getMessage() { return message; }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new LinkedHashMap<>();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private ConnectionStatusListener connectionStatusListener;
    private int nextMessageId = 1;
    private String currentUserId;
    private final List<Runnable> storeListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Registers a custom message class by the name its @MessageTag gives. */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        MESSAGE_TYPES.put(tag.value(), type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    /** Connects in process: an empty token is incorrect, any other makes its holder the current user. */
    public void connect(String token, ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (token == null || token.isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            if (callback != null) callback.onTokenIncorrect();
            return;
        }
        currentUserId = token;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(currentUserId);
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id; null while not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Runs listener after each change of the local store (a message stored, a conversation cleared or removed). */
    public void addStoreListener(Runnable listener) {
        storeListeners.add(listener);
    }

    public void removeStoreListener(Runnable listener) {
        storeListeners.remove(listener);
    }

    private void storeChanged() {
        for (Runnable listener : new ArrayList<>(storeListeners)) listener.run();
    }

    /** The stored messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (wanted == null || wanted.contains(c.getConversationType())) list.add(c);
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(getConversationList(types));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (callback != null) callback.onSuccess(conversations.get(key(type, targetId)));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = conversations.remove(key(type, targetId)) != null;
        storeChanged();
        if (callback != null) callback.onSuccess(removed);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        messages.remove(key(type, targetId));
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) {
            c.setLatestMessage(null);
            c.setUnreadMessageCount(0);
        }
        storeChanged();
        if (callback != null) callback.onSuccess(true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) c.setTop(isTop);
        if (callback != null) callback.onSuccess(c != null);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Conversation c = conversations.get(key(type, targetId));
        if (callback != null) callback.onSuccess(c == null ? 0 : c.getUnreadMessageCount());
    }

    public int getTotalUnreadCount() {
        int total = 0;
        for (Conversation c : conversations.values()) total += c.getUnreadMessageCount();
        return total;
    }

    /** Stores a message in the local conversation (created when absent) and returns it. */
    public Message storeMessage(Message message, long sentTime) {
        String k = key(message.getConversationType(), message.getTargetId());
        message.setMessageId(nextMessageId++);
        message.setSentTime(sentTime);
        List<Message> list = messages.get(k);
        if (list == null) messages.put(k, list = new ArrayList<>());
        list.add(message);
        Conversation c = conversations.get(k);
        if (c == null) {
            c = Conversation.obtain(message.getConversationType(), message.getTargetId(), null);
            conversations.put(k, c);
        }
        c.setLatestMessage(message.getContent());
        c.setLatestMessageId(message.getMessageId());
        c.setSentTime(sentTime);
        c.setSenderUserId(message.getSenderUserId());
        storeChanged();
        return message;
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus);
        storeMessage(m, sentTime);
        if (callback != null) callback.onSuccess(m);
    }

    /** Stores the message as the current user's; connected, it is SENT, else FAILED with RC_NET_UNAVAILABLE. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        boolean connected = status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
        message.setSentStatus(connected ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        storeMessage(message, System.currentTimeMillis());
        if (callback != null) callback.onAttached(message);
        if (callback != null && connected) callback.onSuccess(message);
        else if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }
}
