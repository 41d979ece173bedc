// Stand-in for Alibaba OpenIM's P2PConversation: a one-to-one conversation of the signed-in account with a contact.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.lib.presenter.account.Account;

public class P2PConversation extends YWConversation {
    public final Account mWxAccount;

    public P2PConversation(IYWConversationService service, Account account, IYWContact contact) {
        super(service, account.getPrefix() + contact.getUserId(), YWConversationType.P2P, new YWP2PConversationBody(contact));
        mWxAccount = account;
    }
}
