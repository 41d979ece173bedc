/*
 * Builds short time-based ids from the current millisecond written in base 64, using the static
 * lastTimeKey and counter shared by every caller.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class UniqueIdGenerator {

    public static int radix;
    public static Map<Character, Integer> digitIndex;
    public static char[] digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"
            .toCharArray();
    public static String lastTimeKey = null;
    public static int counter = 0;

    static {
        radix = digits.length;
        digitIndex = new HashMap<>(radix);
        for (int i = 0; i < radix; i++)
            digitIndex.put(digits[i], i);
    }

    public static String encode(long value) {
        StringBuilder stringBuilder = new StringBuilder();
        do {
            // Each remainder is prepended, so 130 becomes 2 and then 2, giving "22"; the do-while
            // makes 0 give "0".
            stringBuilder.insert(0, digits[(int) (value % radix)]);
            value = value / radix;
        } while (value > 0);

        return stringBuilder.toString();
    }

    public static String nextId() {
        String timeKey = encode(new Date().getTime());
        // The first call in a millisecond returns the bare key; later calls in that millisecond
        // return key.0, key.1 and so on.
        if (!timeKey.equals(lastTimeKey)) {
            counter = 0;
            lastTimeKey = timeKey;
        } else
            return timeKey + "." + encode(counter++);
        return timeKey;
    }

}
