/*
 * Declares the callbacks a contact picker raises toward its host: clicks that move between the
 * college, department, group and root levels, single and bulk check changes for members and
 * groups, and requests to show or hide parts of the picker. Every OnChooseActionListener method
 * appears here with the same signature, plus onFinish, the group bulk checks and a few extra show
 * and hide calls.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.List;

public interface OnAcceptorListener {
    void onFinish();

    void onCollegeClick(String collegeId, String collegeName);

    void onDepartClick(String collegeId, String collegeName, String deptId, String deptName);

    void onGroupClick(Group group);

    void onMyGroupClick();

    void onRootClick();

    void onDptMemberCheck(Contact contact, boolean check);

    void onGroupCheck(Group group, boolean checked);

    void onMembersAllChecked(List<Contact> contacts);

    void onMembersAllUnCheck(List<Contact> contacts);

    void onGroupsAllChecked(List<Group> groups);

    void onGroupsAllUnCheck(List<Group> groups);

    /**
     * Takes the same four values, college id and name and department id and name, that
     * SelLevCollegeFragment is built from.
     */
    void showSelectAcceptor(String collegeId, String collegeName, String
            departId, String departName);

    void showAcceptMore();

    void onSelGroupClick();

    void hideGroupMemberDetail();

    void onSearchContactShow();

    void onSearchContactHide();
}
