/*
 * Mutable holder that pairs a string key with a string value; both fields are public.
 */
package unnamed;

/**
 * 键值对
 *
 */

public class KeyValuePair2 {

    public String key;
    public String value;

    public KeyValuePair2(String k, String v) {
        key = k;
        value = v;
    }
}
