/*
 * Null-safe emptiness check for arrays: a null or zero-length array counts as empty.
 */
package unnamed;

public class ArrayUtils2 {

    public static <V> boolean isEmpty(V[] arr) {
        if (arr == null || arr.length == 0) {
            return true;
        }
        return false;
    }
}
