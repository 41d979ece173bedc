/*
 * Static helpers for argument checks and for comparing int and long values. It also holds one
 * shared RxJava BiPredicate that tests equality and treats null as a value.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;

public final class Functions2 {

    /**
     * A single shared instance is enough because EqualsPredicate holds no state.
     */
    public static final BiPredicate<Object, Object> EQUALS = new EqualsPredicate();

    static final class EqualsPredicate implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object t1, Object t2) {
            return Functions2.equals(t1, t2);
        }
    }

    public static boolean equals(Object t1, Object t2) {
        // The reference check makes two nulls equal. A null t1 with a non-null t2 gives false.
        // Otherwise t1's own equals decides.
        return t1 == t2 || (t1 != null && t1.equals(t2));
    }

    /**
     * Returns v unchanged so the call can be used inline. Zero fails: checkPositiveInt(0, "count")
     * throws "count > 0 required but it was 0".
     */
    public static int checkPositiveInt(int v, String paramName) {
        if (v <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + v);
        }
        return v;
    }

    public static long checkPositiveLong(long v, String paramName) {
        if (v <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + v);
        }
        return v;
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static int compare(int a, int b) {
        // Returns -1, 0 or 1 without subtracting, so compare(Integer.MIN_VALUE, 1) gives -1
        // instead of an overflowed difference.
        return a < b ? -1 : (a > b ? 1 : 0);
    }

    public static int compare(long a, long b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
