/*
 * Gson type token that captures LinkedHashMap<String, Long>, so Gson can deserialize that generic
 * type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class LongMapTypeToken extends TypeToken<LinkedHashMap<String, Long>>{

}
