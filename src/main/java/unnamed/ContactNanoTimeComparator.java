/*
 * Orders contacts by nano time with the larger value first, and places null contacts after
 * non-null ones.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Comparator;

public class ContactNanoTimeComparator implements Comparator<Contact> {

    public final ContactManager manager;

    public ContactNanoTimeComparator(ContactManager contactManager) {
        this.manager = contactManager;
    }

    @Override
    public int compare(final Contact contact1, final Contact contact2) {
        if (contact1 == null) {
            return 1;
        }
        if (contact2 == null) {
            return -1;
        }
        long result = contact1.getNanoTime() - contact2.getNanoTime();
        // The difference is mapped to -1, 0 or 1, so nano times 200 and 100 give -1 and the first
        // contact sorts ahead.
        return result > 0 ? -1 : (result == 0 ? 0 : 1);
    }
}
