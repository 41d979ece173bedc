// Stand-in for Alibaba OpenIM's TribeConversation: the conversation of a group.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

public class TribeConversation extends YWConversation {
    private final YWTribe tribe;

    public TribeConversation(IYWConversationService service, YWTribe tribe) {
        super(service, "tribe" + tribe.getTribeId(), YWConversationType.Tribe, new YWTribeConversationBody(tribe));
        this.tribe = tribe;
    }

    public long getTribeId() { return tribe.getTribeId(); }

    public String getConversationName() { return tribe.getTribeName(); }
}
