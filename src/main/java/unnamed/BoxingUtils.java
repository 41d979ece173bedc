/*
 * Wraps primitive booleans, longs and ints in new wrapper objects and returns them as Object.
 */
package unnamed;

public final class BoxingUtils {
    public static Object boxBoolean(boolean value) {
        return new Boolean(value);
    }

    public static Object boxLong(long value) {
        return new Long(value);
    }

    public static Object boxInt(int value) {
        return new Integer(value);
    }
}
