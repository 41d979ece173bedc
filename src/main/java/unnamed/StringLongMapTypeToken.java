package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * The anonymous-subclass form keeps the generic type for Gson. LinkedHashMap keeps keys in parsed
 * order.
 */
public final class StringLongMapTypeToken extends TypeToken<LinkedHashMap<String, Long>> {
}
