/*
 * Helpers for writing equals and hashCode. The hashCode overloads fold one field at a time into a
 * running result. The equals overloads compare values while allowing nulls.
 */
package unnamed;

public final class EqualsHashUtils {
    public static int hashCode(int result, Object f) {
        // A null field adds 0 to the hash.
        int fieldCode = 0;
        if (f != null) {
            fieldCode = f.hashCode();
        }
        result = hashCode(result, fieldCode);
        return result;
    }

    public static int hashCode(int result, int fieldCode) {
        // Each step multiplies by 37 and adds the field code; for example, result 17 with field
        // code 5 gives 37*17+5 = 634. Overflow wraps silently in int arithmetic.
        result = 37 * result + fieldCode;
        return result;
    }

    public static int hashCode(int result, boolean f) {
        result = hashCode(result, f ? 1 : 0);
        return result;
    }

    /**
     * Two null arrays are equal, but a null and a non-null array are not.
     */
    public static boolean equals(Object[] f, Object[] g) {
        // check nulls
        if (f == null) return g == null;
        if (g == null) return false;
        // check array sizes
        if (f.length != g.length) return false;
        for (int i = 0; i < f.length; i++) {
            // Elements are compared with the single-object equals, so nested arrays compare with
            // their own equals and not by content.
            if (!equals(f[i], g[i]))
                return false;
        }
        return true;
    }

    public static boolean equals(Object f, Object g) {
        return f == null ? g == null : f.equals(g);
    }
}
