/*
 * Orders groups newest first by their time value, with null groups sorted to the end.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Group;

import java.util.Comparator;

public class GroupTimeComparator implements Comparator<Group> {
    public final ContactManager2 manager;

    public GroupTimeComparator(ContactManager2 manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Group lhs, Group rhs) {
        // When both are null this still returns 1; only the non-null cases are symmetric.
        if (lhs == null) return 1;
        if (rhs == null) return -1;

        long timeDiff = lhs.getTime() - rhs.getTime();
        // Only the sign of the long difference is used, so it is never narrowed to int. For times
        // 200 and 100 the difference is 100, the result is -1, and the newer group comes first.
        return (timeDiff > 0) ? -1 : (timeDiff == 0) ? 0 : 1;
    }
}
