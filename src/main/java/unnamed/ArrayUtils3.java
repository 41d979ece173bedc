/*
 * Returns a fixed-size List view backed by the given array, via Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils3 {

    public static <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }

}
