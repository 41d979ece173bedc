package unnamed;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CollectionUtils {

    /** null or no elements */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
