// Stand-in for Alibaba OpenIM's EServiceContact: a customer-service account and its service group.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.lib.model.contact.Contact;

public class EServiceContact extends Contact {
    private final int groupId;

    public EServiceContact(String userId, int groupId) {
        super(userId, null);
        this.groupId = groupId;
    }

    public int getGroupId() { return groupId; }
}
