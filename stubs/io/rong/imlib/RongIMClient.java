// Stand-in for RongCloud IMLib's RongIMClient. No IM server exists here, so this is a client that
// never gets a connection: connect() reports a network error, server-side requests (blacklist,
// remote history) fail with RC_NET_UNAVAILABLE, and sent messages are stored locally as FAILED.
// The local conversation store does work: inserted messages create conversations, which can be
// listed (pinned first, newest first), read, pinned, cleared and removed, and unread counts add up.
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

    /** Tries to connect; with no server the attempt fails at once with RC_NET_UNAVAILABLE. */
    public void connect(String token, ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void logout() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Null while not connected: no server has told the client who it is. */
    public String getCurrentUserId() {
        return null;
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
        if (callback != null) callback.onSuccess(removed);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        messages.remove(key(type, targetId));
        Conversation c = conversations.get(key(type, targetId));
        if (c != null) {
            c.setLatestMessage(null);
            c.setUnreadMessageCount(0);
        }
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

    /** Stores the message, then reports that it could not go out: there is no connection. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        storeMessage(message, System.currentTimeMillis());
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.FAILED);
        if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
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
