/*
 * Reports group check changes, singly or as a list, and asks the host to open one group's member
 * detail.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.model.Group;

import java.util.List;

public interface OnGroupCheckListener {
    void onGroupCheck(Group group, boolean checked);

    void onGroupsCheck(List<Group> groups, boolean checked);

    void showGroupMemberDetail(Group group);
}
