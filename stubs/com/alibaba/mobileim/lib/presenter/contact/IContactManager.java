// Stand-in for Alibaba OpenIM's contact manager: the account's contacts by user id. Syncing the blacklist needs the OpenIM server,
// which is not here, so the request reports an error to its callback.
package com.alibaba.mobileim.lib.presenter.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.lib.model.contact.Contact;

import java.util.HashMap;
import java.util.Map;

public class IContactManager {
    private final Map<String, IYWContact> contacts = new HashMap<>();

    /** The contact known under this user id, made on first use. */
    public IYWContact getWXIMContact(String userId) {
        IYWContact c = contacts.get(userId);
        if (c == null) contacts.put(userId, c = new Contact(userId, null));
        return c;
    }

    public void syncBlackContacts(int count, IWxCallback callback, boolean force) {
        if (callback != null) callback.onError(-1, "OpenIM server not reachable");
    }
}
