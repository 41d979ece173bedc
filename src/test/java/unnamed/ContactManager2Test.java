package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Picking the receivers of a teacher notice (F16), in the order the screens call the shared
 * ContactManager2: the publish screen (level 1) opens the picker (AcceptMainFragment, level 2),
 * which opens a sub-picker (GpSelFragment / AcceptLowerFragment, level 3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactManager2Test {

    private final ContactManager2 manager = ContactManager2.getInstance();

    private static Contact contact(long wid, int authLevel, int authStatus) {
        Contact contact = new Contact();
        contact.setUserWid(wid);
        contact.setUserName("u" + wid);
        contact.setAuthlevel(authLevel);
        contact.setAuthStatus(authStatus);
        return contact;
    }

    private static Group group(int id) {
        Group group = new Group();
        group.setGroupId(id);
        group.setGroupName("g" + id);
        return group;
    }

    @Before
    public void setUp() {
        manager.clear();
    }

    /** The manager is shared by the whole test run: leave no pick for the next test. */
    @After
    public void tearDown() {
        manager.clear();
    }

    @Test
    public void pickerEditsReachTheNoticeOnlyWhenSaved() {
        // a notice with one receiver already picked
        manager.addContact(contact(1, 1, 1));
        // TeacherNotifyPublishFragment, "add receivers"
        manager.resetPicker();
        manager.initPickerContacts(manager.getContact(1).values());
        manager.initPickerGroups(manager.getGroup(1).values());
        assertTrue(manager.isUnchanged());

        // AcceptMainFragment: one more contact and a group are checked
        manager.addContact(contact(2, 1, 1));
        manager.addGroup(group(7));
        assertFalse(manager.isUnchanged());
        assertEquals(1, manager.getContact(1).size());

        // "done": the picker's receivers become the notice's, then the picker closes
        manager.saveGroups(manager.getGroup(2).values());
        manager.saveContacts(manager.getContact(2).values());
        manager.reset();
        assertEquals(2, manager.getContact(1).size());
        assertTrue(manager.getGroup(1).containsKey(7));
        assertTrue(manager.getContact(2).isEmpty());

        // back on the publish screen, picks go to the notice again
        manager.removeContact(contact(1, 1, 1));
        assertEquals(1, manager.getContact(1).size());
    }

    @Test
    public void subPickerCommitsIntoThePickerAndDiscardKeepsIt() {
        manager.resetPicker();
        manager.addGroup(group(3));
        // AcceptMoreFragment opens GpSelFragment
        manager.clearTemp();
        manager.addTempContacts(manager.getContact(2).values());
        manager.addTempGroups(manager.getGroup(2).values());
        assertTrue(manager.isSelectionUnchanged());
        assertTrue(manager.isAllGroupsChecked(3, Arrays.asList(group(3))));

        manager.addGroups(Arrays.asList(group(4), group(5)));
        assertFalse(manager.isSelectionUnchanged());
        assertEquals(1, manager.getGroup(2).size());

        // GpSelFragment "ok", then onDestroyView
        manager.commitContacts(manager.getContact(3).values());
        manager.commitGroups(manager.getGroup(3).values());
        manager.clearSelection();
        assertEquals(3, manager.getGroup(2).size());
        assertTrue(manager.getGroup(3).isEmpty());

        // a second visit left with "give up" changes nothing in the picker
        manager.clearTemp();
        manager.addTempGroups(manager.getGroup(2).values());
        manager.removeGroup(group(3));
        manager.clearSelection();
        assertEquals(3, manager.getGroup(2).size());
        // and picks go to the picker again
        manager.addContact(contact(9, 1, 1));
        assertTrue(manager.getContact(2).containsKey(9L));
    }

    @Test
    public void receiversNeedingAuthorisationAreToldApart() {
        // a notice to one colleague, as DeptUserClickListener starts it
        Contact authorised = contact(1, 1, 1);
        Contact needsApply = contact(2, 2, 1);
        manager.clear();
        manager.addContact(authorised);
        assertFalse(manager.hasUnauthContact(manager.getContact(1).values()));

        manager.addContact(needsApply);
        assertTrue(manager.hasUnauthContact(manager.getContact(1).values()));
        assertEquals(Arrays.asList(authorised), manager.getAuthContacts());
        assertEquals(Arrays.asList(needsApply), manager.getUnAuthContacts());

        // the same person picked twice stays one receiver
        manager.addContact(contact(1, 1, 1));
        assertEquals(2, manager.getContact(1).size());
        List<Contact> latestFirst = manager.toContactList(manager.getContact(1).values());
        assertEquals(2L, latestFirst.get(0).getUserWid());
    }
}
