/*
 * Narrower callback set handed to SelLevCollegeFragment and SelLevDeptFragment. Each method
 * matches one in OnAcceptorListener by signature, so one class can implement both, although
 * neither interface extends the other.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.List;

public interface OnChooseActionListener {
    void onCollegeClick(String collegeId, String collegeName);
    void onDepartClick(String collegeId, String collegeName, String departId, String departName);
    void onGroupClick(Group group);
    void onMyGroupClick();
    void onRootClick();
    void showSelectAcceptor(String collegeId, String collegeName, String
            departId, String departName);
    void onSearchContactShow();
    void onSearchContactHide();
    void onDptMemberCheck(Contact contact, boolean check);
    void onMembersAllChecked(List<Contact> contacts);
    void onMembersAllUnCheck(List<Contact> contacts);
    void onGroupCheck(Group group, boolean checked);
}
