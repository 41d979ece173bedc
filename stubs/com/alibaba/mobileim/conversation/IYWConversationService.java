// Stand-in for Alibaba OpenIM's IYWConversationService: the local conversation list (P2P and
// group), pinning (pinned first), deleting, read marks and unread counts, with the unread and
// message life-cycle listeners the app sets.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.lib.presenter.account.Account;
import com.alibaba.mobileim.lib.presenter.conversation.P2PConversation;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.alibaba.mobileim.tribe.IYWTribeService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IYWConversationService {
    public class ConversationCreater {
        public YWConversation createConversationIfNotExist(IYWContact contact) {
            YWConversation c = getConversationByUserId(contact.getUserId());
            if (c == null) {
                c = new P2PConversation(IYWConversationService.this, account, contact);
                conversations.put(c.getConversationId(), c);
            }
            return c;
        }

        public YWConversation createTribeConversation(long tribeId) {
            YWConversation c = getTribeConversation(tribeId);
            if (c == null) {
                YWTribe tribe = tribeService.getTribe(tribeId);
                if (tribe == null) {
                    tribe = new YWTribe(tribeId, String.valueOf(tribeId));
                    tribeService.addTribe(tribe);
                }
                c = new TribeConversation(IYWConversationService.this, tribe);
                conversations.put(c.getConversationId(), c);
            }
            return c;
        }
    }

    private static final String NO_SERVER = "OpenIM server not reachable";
    private final Account account;
    private final IYWTribeService tribeService;
    private final Map<String, YWConversation> conversations = new LinkedHashMap<>();
    private final List<IYWConversationUnreadChangeListener> unreadListeners = new ArrayList<>();
    private final ConversationCreater creater = new ConversationCreater();
    private IYWMessageLifeCycleListener messageLifeCycleListener;

    public IYWConversationService(Account account, IYWTribeService tribeService) {
        this.account = account;
        this.tribeService = tribeService;
    }

    public ConversationCreater getConversationCreater() { return creater; }

    public YWConversation getConversationByConversationId(String conversationId) {
        return conversations.get(conversationId);
    }

    public YWConversation getConversationByUserId(String userId) {
        return conversations.get(account.getPrefix() + userId);
    }

    public YWConversation getTribeConversation(long tribeId) {
        for (YWConversation c : conversations.values()) {
            if (c instanceof TribeConversation && ((TribeConversation) c).getTribeId() == tribeId) return c;
        }
        return null;
    }

    public List<YWConversation> getConversationList() {
        List<YWConversation> list = new ArrayList<>();
        for (YWConversation c : conversations.values()) if (c.isTop()) list.add(c);
        for (YWConversation c : conversations.values()) if (!c.isTop()) list.add(c);
        return list;
    }

    public void deleteConversation(YWConversation conversation) {
        if (conversations.remove(conversation.getConversationId()) != null && conversation.getUnreadCount() > 0) notifyUnread();
    }

    public void setTopConversation(YWConversation conversation) { conversation.setTop(true); }

    public void removeTopConversation(YWConversation conversation) { conversation.setTop(false); }

    public void markReaded(YWConversation conversation) {
        if (conversation.getUnreadCount() > 0) {
            conversation.setUnreadCount(0);
            notifyUnread();
        }
    }

    public int getAllUnreadCount() {
        int total = 0;
        for (YWConversation c : conversations.values()) total += c.getUnreadCount();
        return total;
    }

    public void addTotalUnreadChangeListener(IYWConversationUnreadChangeListener listener) { unreadListeners.add(listener); }

    private void notifyUnread() {
        for (IYWConversationUnreadChangeListener l : new ArrayList<>(unreadListeners)) l.onUnreadChange();
    }

    /** Forwarding and syncing need the OpenIM server, which is not here: they report an error. */
    public void forwardMsgToContact(IYWContact contact, YWMessage message, IWxCallback callback) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void forwardMsgToTribe(long tribeId, YWMessage message, IWxCallback callback) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void forwardMsgToEService(EServiceContact contact, YWMessage message, IWxCallback callback) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void syncRecentConversations(IWxCallback callback, int count) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void setMessageLifeCycleListener(IYWMessageLifeCycleListener listener) { messageLifeCycleListener = listener; }

    public IYWMessageLifeCycleListener getMessageLifeCycleListener() { return messageLifeCycleListener; }
}
