/*
 * Keeps one shared roster of contacts keyed by getUserWid(), split into confirmed contacts and
 * pending ones. Each pending contact is also filed under the apply map or the direct map,
 * depending on needApply(). Each add stamps the contact with System.nanoTime(), and sortContacts
 * orders copies with the stored comparator. Loading the confirmed list wipes every map first, so
 * pending additions must come after it. An id that is already confirmed or pending is skipped on
 * add. The maps are plain HashMaps with no locking.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactManager {

    /**
     * The add and remove methods keep each key of applyContacts and directContacts present in
     * pendingContacts, so the two maps split the pending set by needApply().
     */
    public Map<Long, Contact> confirmedContacts = new HashMap<>();
    public Map<Long, Contact> pendingContacts = new HashMap<>();
    public Map<Long, Contact> applyContacts = new HashMap<>();
    public Map<Long, Contact> directContacts = new HashMap<>();
    public Comparator<Contact> comparator = new ContactNanoTimeComparator(this);

    public ContactManager() {
    }

    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches Holder, and
     * class initialisation guarantees it is created once.
     */
    static final class Holder {
        public static final ContactManager instance = new ContactManager();
    }

    public static final ContactManager getInstance() {
        return Holder.instance;
    }

    public Map<Long, Contact> getConfirmedContacts() {
        return confirmedContacts;
    }

    /**
     * Clears all four maps, pending ones included, before the null check, so passing null still
     * empties everything. When ids repeat, the first contact wins and later duplicates are neither
     * stored nor stamped.
     */
    public void setConfirmedContacts(List<Contact> contactList) {
        clear();
        if (contactList == null) {
            return;
        }
        for (Contact contact : contactList) {
            if (!confirmedContacts.keySet().contains(contact.getUserWid())) {
                contact.setNanoTime(System.nanoTime());
                confirmedContacts.put(contact.getUserWid(), contact);
            }
        }
    }

    public void clear() {
        confirmedContacts.clear();
        pendingContacts.clear();
        applyContacts.clear();
        directContacts.clear();
    }

    /**
     * Null and already confirmed or pending ids are ignored. For example, a new contact with
     * needApply() true goes into pendingContacts and applyContacts, and with false into
     * pendingContacts and directContacts.
     */
    public void addPending(Contact contact) {
        if (contact == null) {
            return;
        }
        if (getConfirmedContacts().keySet().contains(contact.getUserWid())
                || pendingContacts.keySet().contains(contact.getUserWid())) {
            return;
        }
        contact.setNanoTime(System.nanoTime());
        pendingContacts.put(contact.getUserWid(), contact);
        if (contact.needApply()) {
            applyContacts.put(contact.getUserWid(), contact);
        } else {
            directContacts.put(contact.getUserWid(), contact);
        }
    }

    public void removePending(Contact contact) {
        pendingContacts.remove(contact.getUserWid());
        applyContacts.remove(contact.getUserWid());
        directContacts.remove(contact.getUserWid());
    }

    public Map<Long, Contact> getPendingContacts() {
        return pendingContacts;
    }

    /**
     * Batch form of addPending. confirmed is a live keySet view. A repeated id in the same list is
     * skipped the second time, because the first copy is already pending by then.
     */
    public void addPendingList(List<Contact> contacts) {
        if (contacts == null) {
            return;
        }
        Set<Long> confirmed = getConfirmedContacts().keySet();
        for (Contact contact : contacts) {
            if (confirmed.contains(contact.getUserWid())) {
                continue;
            }
            if (pendingContacts.keySet().contains(contact.getUserWid())) {
                continue;
            }
            contact.setNanoTime(System.nanoTime());
            pendingContacts.put(contact.getUserWid(), contact);
            if (contact.needApply()) {
                applyContacts.put(contact.getUserWid(), contact);
            } else {
                directContacts.put(contact.getUserWid(), contact);
            }
        }

    }

    /**
     * True only if every contact's id is pending or confirmed; the loop stops at the first miss.
     * An empty list yields true. For example, ids 1 and 2 with only 1 pending: 1 keeps true, 2
     * sets false and breaks.
     */
    public boolean isAllContained(List<Contact> contactList) {
        Set<Long> pendingIds = getPendingContacts().keySet();
        Set<Long> confirmedIds = getConfirmedContacts().keySet();
        boolean contains = true;
        for (Contact contact : contactList) {
            if ((pendingIds.contains(contact.getUserWid()) || confirmedIds.contains(contact.getUserWid()))) {
                contains = true;
            } else {
                contains = false;
            }
            if (!contains) {
                break;
            }
        }

        return contains;
    }

    public void removePendingList(List<Contact> contacts) {
        if (contacts == null) {
            return;
        }
        for (Contact contact : contacts) {
            pendingContacts.remove(contact.getUserWid());
            applyContacts.remove(contact.getUserWid());
            directContacts.remove(contact.getUserWid());
        }
    }

    /**
     * Returns the map's live values view, so later adds and removes show through it.
     */
    public Collection<Contact> getApplyContacts() {
        return applyContacts.values();
    }

    /**
     * Sorts a new ArrayList copy, so the maps and the given collection keep their order.
     */
    public List<Contact> sortContacts(Collection<Contact> contacts) {
        List<Contact> contactList = new ArrayList<>(contacts);
        Collections.sort(contactList, comparator);
        return contactList;
    }

    public Collection<Contact> getDirectContacts() {
        return directContacts.values();
    }
}
