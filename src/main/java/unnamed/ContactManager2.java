package unnamed;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receivers picked for a teacher notice, on three levels: 1 the receivers of the notice being
 * written, 2 the recipient picker (seeded from 1 by resetPicker/initPicker*, written back by
 * save*), 3 a sub-picker (seeded from 2 by clearTemp/addTemp*; commit* hands its picks to 2 and
 * to the notice, as the picker then closes).
 * Contacts are keyed by userWid, groups by groupId. add/remove and the checks without a level
 * work on the level last opened.
 */
public class ContactManager2 {

    public final List<Map<Long, Contact>> contacts = new ArrayList<>();
    public final List<Map<Integer, Group>> groups = new ArrayList<>();
    public int level = 1;
    public GroupTimeComparator groupComparator = new GroupTimeComparator(this);

    static final class Holder {
        public static final ContactManager2 instance = new ContactManager2();
    }

    public static ContactManager2 getInstance() {
        return Holder.instance;
    }

    public ContactManager2() {
        // index 0 is unused, so a level is its own index
        for (int i = 0; i <= 3; i++) {
            contacts.add(new LinkedHashMap<Long, Contact>());
            groups.add(new LinkedHashMap<Integer, Group>());
        }
    }

    public Map<Long, Contact> getContact(int level) {
        return contacts.get(level);
    }

    public Map<Integer, Group> getGroup(int level) {
        return groups.get(level);
    }

    public void clear() {
        for (int i = 1; i <= 3; i++) {
            contacts.get(i).clear();
            groups.get(i).clear();
        }
        level = 1;
    }

    // ---- the level last opened ----

    public void addContact(Contact contact) {
        putContact(level, contact);
    }

    public void addContacts(Collection<Contact> list) {
        putContacts(level, list);
    }

    public void removeContact(Contact contact) {
        if (contact != null) {
            contacts.get(level).remove(contact.getUserWid());
        }
    }

    public void removeContacts(Collection<Contact> list) {
        if (list == null) return;
        for (Contact contact : list) {
            removeContact(contact);
        }
    }

    public void addGroup(Group group) {
        putGroup(level, group);
    }

    public void addGroups(Collection<Group> list) {
        putGroups(level, list);
    }

    public void removeGroup(Group group) {
        if (group != null) {
            groups.get(level).remove(group.getGroupId());
        }
    }

    public void removeGroups(Collection<Group> list) {
        if (list == null) return;
        for (Group group : list) {
            removeGroup(group);
        }
    }

    public boolean isSelectionEmpty() {
        return contacts.get(level).isEmpty() && groups.get(level).isEmpty();
    }

    /** True when the level last opened holds the same receivers as the level it was seeded from. */
    public boolean isSelectionUnchanged() {
        return level <= 1 || sameAs(level, level - 1);
    }

    /** Contacts of the level last opened that the teacher may send to directly. */
    public List<Contact> getAuthContacts() {
        List<Contact> list = new ArrayList<>();
        for (Contact contact : contacts.get(level).values()) {
            if (!contact.needApply()) list.add(contact);
        }
        return list;
    }

    /** Contacts of the level last opened that still need an authorisation. */
    public List<Contact> getUnAuthContacts() {
        List<Contact> list = new ArrayList<>();
        for (Contact contact : contacts.get(level).values()) {
            if (contact.needApply()) list.add(contact);
        }
        return list;
    }

    public boolean hasUnauthContact(Collection<Contact> list) {
        if (list == null) return false;
        for (Contact contact : list) {
            if (contact.needApply()) return true;
        }
        return false;
    }

    // ---- level 1: the notice ----

    public void restoreContacts(Collection<Contact> list) {
        putContacts(1, list);
    }

    public void restoreGroups(Collection<Group> list) {
        putGroups(1, list);
    }

    public void saveContacts(Collection<Contact> list) {
        replaceContacts(1, list);
        level = 1;
    }

    public void saveGroups(Collection<Group> list) {
        replaceGroups(1, list);
        level = 1;
    }

    public void saveAll(Collection<Group> groupList, Collection<Contact> contactList) {
        saveGroups(groupList);
        saveContacts(contactList);
    }

    // ---- level 2: the picker ----

    public void resetPicker() {
        contacts.get(2).clear();
        groups.get(2).clear();
        level = 2;
    }

    public void initPickerContacts(Collection<Contact> list) {
        putContacts(2, list);
    }

    public void initPickerGroups(Collection<Group> list) {
        putGroups(2, list);
    }

    /** Closes the picker: its picks are dropped and level 1 is current again. */
    public void reset() {
        contacts.get(2).clear();
        groups.get(2).clear();
        level = 1;
    }

    public boolean isUnchanged() {
        return sameAs(2, 1);
    }

    public boolean isAcceptNone() {
        return contacts.get(2).isEmpty() && groups.get(2).isEmpty();
    }

    public void commitContacts(Collection<Contact> list) {
        replaceContacts(2, list);
        replaceContacts(1, list);
        level = 1;
    }

    public void commitGroups(Collection<Group> list) {
        replaceGroups(2, list);
        replaceGroups(1, list);
        level = 1;
    }

    // ---- level 3: the sub-picker ----

    public void clearTemp() {
        contacts.get(3).clear();
        groups.get(3).clear();
        level = 3;
    }

    public void addTempContacts(Collection<Contact> list) {
        putContacts(3, list);
    }

    public void addTempGroups(Collection<Group> list) {
        putGroups(3, list);
    }

    /** Closes the sub-picker: its picks are dropped and the picker is current again. */
    public void clearSelection() {
        contacts.get(3).clear();
        groups.get(3).clear();
        level = level > 2 ? 2 : level;
    }

    // ---- checks on a given level ----

    public boolean isAllContactsChecked(int level, Collection<Contact> list) {
        for (Contact contact : list) {
            if (!contacts.get(level).containsKey(contact.getUserWid())) return false;
        }
        return true;
    }

    public boolean isAllGroupsChecked(int level, Collection<Group> list) {
        for (Group group : list) {
            if (!groups.get(level).containsKey(group.getGroupId())) return false;
        }
        return true;
    }

    /** The list holds contacts or groups; each must be picked on the level. */
    public boolean isAllChecked(int level, Collection<?> list) {
        for (Object item : list) {
            if (item instanceof Contact) {
                if (!contacts.get(level).containsKey(((Contact) item).getUserWid())) return false;
            } else if (item instanceof Group) {
                if (!groups.get(level).containsKey(((Group) item).getGroupId())) return false;
            }
        }
        return true;
    }

    // ---- lists, the latest pick first ----

    public List<Contact> toContactList(Collection<Contact> list) {
        return ContactManager.getInstance().sortContacts(list);
    }

    public List<Group> toGroupList(Collection<Group> list) {
        List<Group> sorted = new ArrayList<>(list);
        Collections.sort(sorted, groupComparator);
        return sorted;
    }

    // ---- helpers ----

    public void putContact(int level, Contact contact) {
        if (contact == null || contacts.get(level).containsKey(contact.getUserWid())) return;
        contact.setNanoTime(System.nanoTime());
        contacts.get(level).put(contact.getUserWid(), contact);
    }

    public void putContacts(int level, Collection<Contact> list) {
        if (list == null) return;
        for (Contact contact : list) {
            putContact(level, contact);
        }
    }

    public void putGroup(int level, Group group) {
        if (group == null || groups.get(level).containsKey(group.getGroupId())) return;
        group.setNanoTime(System.nanoTime());
        groups.get(level).put(group.getGroupId(), group);
    }

    public void putGroups(int level, Collection<Group> list) {
        if (list == null) return;
        for (Group group : list) {
            putGroup(level, group);
        }
    }

    public void replaceContacts(int level, Collection<Contact> list) {
        // copied first: the list may be a view of the map being replaced
        List<Contact> copy = list == null ? new ArrayList<Contact>() : new ArrayList<>(list);
        contacts.get(level).clear();
        for (Contact contact : copy) {
            contacts.get(level).put(contact.getUserWid(), contact);
        }
    }

    public void replaceGroups(int level, Collection<Group> list) {
        List<Group> copy = list == null ? new ArrayList<Group>() : new ArrayList<>(list);
        groups.get(level).clear();
        for (Group group : copy) {
            groups.get(level).put(group.getGroupId(), group);
        }
    }

    public boolean sameAs(int a, int b) {
        return contacts.get(a).keySet().equals(contacts.get(b).keySet())
                && groups.get(a).keySet().equals(groups.get(b).keySet());
    }
}
