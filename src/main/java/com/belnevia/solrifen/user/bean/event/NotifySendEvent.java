/*
 * Event carrying a group-creation flag, a group name, and contact and group collections. The
 * constructor takes its own copies of both collections. Getters return those copies directly, with
 * no further copying.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotifySendEvent {
    public boolean canCreateGroup;
    public String gpName;
    public Collection<Contact> memberList;
    public Collection<Group> groupList;

    public NotifySendEvent(boolean canCreateGroup, String gpName, Collection<Contact> memberList, Collection<Group> groupList) {
        this.canCreateGroup = canCreateGroup;
        this.gpName = gpName;
        // Each collection is copied into a CopyOnWriteArrayList, so later changes to the caller's
        // collections are not seen here. Readers can iterate while another thread adds items
        // without ConcurrentModificationException. A null argument throws NullPointerException
        // from the copy constructor.
        this.memberList = new CopyOnWriteArrayList<>(memberList);
        this.groupList = new CopyOnWriteArrayList<>(groupList);
    }

    public boolean isCanCreateGroup() {
        return canCreateGroup;
    }

    public String getGpName() {
        return gpName;
    }

    public Collection<Contact> getMemberList() {
        return memberList;
    }

    public Collection<Group> getGroupList() {
        return groupList;
    }
}
