/*
 * Compares two comparable values with null before any non-null value; the same reference,
 * including two nulls, gives 0 without calling compareTo.
 */
package unnamed;

public class NullSafeComparator {
    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareNullSafe(T first, T second)
    {
        int i;
        if (first == second)
            i = 0;
        else if (first == null)
            i = -1;
        else if (second == null)
            i = 1;
        else
            i = ((Comparable<Object>) first).compareTo(second);
        return i;
    }
}
