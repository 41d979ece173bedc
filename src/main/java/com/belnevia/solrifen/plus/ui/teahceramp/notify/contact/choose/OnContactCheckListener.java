/*
 * Reports contact check changes with the new checked state, either for one contact or for a whole
 * list at once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.List;

public interface OnContactCheckListener {
    void onContactCheck(Contact contact, boolean checked);
    void onContactsCheck(List<Contact> contacts, boolean checked);
}
