// Stand-in for Alibaba OpenIM's YWContactFactory: makes contact objects for a user of an app or for a customer-service account.
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.lib.model.contact.Contact;

public class YWContactFactory {
    public static IYWContact createAPPContact(String userId, String appKey) {
        return new Contact(userId, appKey);
    }

    public static EServiceContact createEServiceContact(String userId, int groupId) {
        return new EServiceContact(userId, groupId);
    }
}
