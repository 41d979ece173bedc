/*
 * Callbacks for a department member's check change and for checking or unchecking all members.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public interface onMemberCheckListener
{
    void onDptMemberCheck(Contact contact, boolean selected);
    void onDptMemberAllCheck(boolean selected);
}
