// Stand-in for Alibaba OpenIM's IYWCrossContactProfileCallback: the app's source of contact names and avatars and of the profile screen to open for a contact.
package com.alibaba.mobileim.contact;

import android.content.Intent;

import com.alibaba.mobileim.lib.model.contact.Contact;

public interface IYWCrossContactProfileCallback {
    IYWContact onFetchContactInfo(String userId, String appKey);

    void updateContactInfo(Contact contact);

    Intent onShowProfileActivity(String userId, String appKey);
}
