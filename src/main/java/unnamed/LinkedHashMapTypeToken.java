/*
 * Gives Gson the full generic type LinkedHashMap<String, Long>, so the key order is kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class LinkedHashMapTypeToken extends TypeToken<LinkedHashMap<String,Long>> {
}
