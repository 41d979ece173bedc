/*
 * Treats a null list and a list of size zero alike as empty.
 */
package unnamed;

import java.util.List;

public class ListUtils {

    public static <V> boolean isEmpty(List<V> entries) {
        return entries == null || entries.size() == 0;
    }
}
