// Stand-in for Alibaba OpenIM's YWIMCore: the core of one user's kit: its account, contact,
// conversation and tribe services and the connection listeners (never called, as no connection is made).
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.lib.presenter.account.Account;
import com.alibaba.mobileim.lib.presenter.contact.IContactManager;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.IYWLoginService;
import com.alibaba.mobileim.tribe.IYWTribeService;

import java.util.ArrayList;
import java.util.List;

public class YWIMCore {
    private final Account account;
    private final IYWContactService contactService = new IYWContactService();
    private final IYWTribeService tribeService = new IYWTribeService();
    private final IYWConversationService conversationService;
    private final IYWLoginService loginService = new IYWLoginService();
    private final List<IYWConnectionListener> connectionListeners = new ArrayList<>();

    private final String appKey;

    YWIMCore(String userId, String appKey) {
        this.appKey = appKey;
        account = new Account(userId);
        conversationService = new IYWConversationService(account, tribeService);
    }

    public Account getWxAccount() { return account; }

    public String getLoginUserId() { return account.getUserId(); }

    public String getAppKey() { return appKey; }

    public IContactManager getContactManager() { return account.getContactManager(); }

    public IYWContactService getContactService() { return contactService; }

    public IYWConversationService getConversationService() { return conversationService; }

    public IYWTribeService getTribeService() { return tribeService; }

    public IYWLoginService getLoginService() { return loginService; }

    public void addConnectionListener(IYWConnectionListener listener) { connectionListeners.add(listener); }

    public void removeConnectionListener(IYWConnectionListener listener) { connectionListeners.remove(listener); }
}
